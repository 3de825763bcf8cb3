/*
 * Binds the activity_captain_detail layout, exposing its LinearLayout root and six descendant
 * views found by resource id. Both inflate overloads hand the inflated root to bind, which checks
 * the ids in a fixed order and either builds the binding or throws on the first one missing. The
 * fields are set once in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCaptainDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView assignCar;

  @NonNull
  public final RecyclerView captainRcv;

  @NonNull
  public final SmartRefreshLayout captainSrf;

  @NonNull
  public final TitleBar captainTb;

  /**
   * Uses the same R.id.orderMore constant as the boss detail binding; each lookup searches only
   * under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView orderMore;

  @NonNull
  public final TextView reportAbnormal;

  /**
   * Assigns the seven views without checks; bind is the path that ensures each was found.
   */
  public ActivityCaptainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignCar, @NonNull RecyclerView captainRcv,
      @NonNull SmartRefreshLayout captainSrf, @NonNull TitleBar captainTb,
      @NonNull TextView orderMore, @NonNull TextView reportAbnormal) {
    this.rootView = rootView;
    this.assignCar = assignCar;
    this.captainRcv = captainRcv;
    this.captainSrf = captainSrf;
    this.captainTb = captainTb;
    this.orderMore = orderMore;
    this.reportAbnormal = reportAbnormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned and parent only provides its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_captain_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptainDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the earliest one here is the
      // one reported.
      id = R.id.assignCar;
      TextView assignCar = ViewBindings.findChildViewById(rootView, id);
      if (assignCar == null) {
        break missingId;
      }

      id = R.id.captainRcv;
      RecyclerView captainRcv = ViewBindings.findChildViewById(rootView, id);
      if (captainRcv == null) {
        break missingId;
      }

      id = R.id.captainSrf;
      SmartRefreshLayout captainSrf = ViewBindings.findChildViewById(rootView, id);
      if (captainSrf == null) {
        break missingId;
      }

      id = R.id.captainTb;
      TitleBar captainTb = ViewBindings.findChildViewById(rootView, id);
      if (captainTb == null) {
        break missingId;
      }

      id = R.id.orderMore;
      TextView orderMore = ViewBindings.findChildViewById(rootView, id);
      if (orderMore == null) {
        break missingId;
      }

      id = R.id.reportAbnormal;
      TextView reportAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (reportAbnormal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCaptainDetailBinding((LinearLayout) rootView, assignCar, captainRcv,
          captainSrf, captainTb, orderMore, reportAbnormal);
    }
    // Only a break reaches here, leaving id set to the missing view's id, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

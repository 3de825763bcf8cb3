/*
 * Gives typed, non-null access to the root and six child views of the activity_logistics_detail
 * layout: three TextViews, a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate
 * methods hand the inflated tree to bind, which finds each child by id, stops at the first absent
 * one and otherwise constructs the binding with every field set once.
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

public final class ActivityLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asphaltPc;

  @NonNull
  public final RecyclerView commonRcv;

  @NonNull
  public final SmartRefreshLayout commonSrf;

  /**
   * Typed as TitleBar, so the view with this id must be a TitleBar or subclass, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final TitleBar commonTb;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final TextView reportAbnormal;

  public ActivityLogisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asphaltPc, @NonNull RecyclerView commonRcv,
      @NonNull SmartRefreshLayout commonSrf, @NonNull TitleBar commonTb,
      @NonNull TextView orderMore, @NonNull TextView reportAbnormal) {
    this.rootView = rootView;
    this.asphaltPc = asphaltPc;
    this.commonRcv = commonRcv;
    this.commonSrf = commonSrf;
    this.commonTb = commonTb;
    this.orderMore = orderMore;
    this.reportAbnormal = reportAbnormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the returned root is the layout's top view,
    // attached by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any null lookup jump straight to the throw with id still naming that
    // view; if commonRcv and orderMore were both missing, commonRcv would be reported and
    // orderMore never looked up.
    missingId: {
      id = R.id.asphaltPc;
      TextView asphaltPc = ViewBindings.findChildViewById(rootView, id);
      if (asphaltPc == null) {
        break missingId;
      }

      id = R.id.commonRcv;
      RecyclerView commonRcv = ViewBindings.findChildViewById(rootView, id);
      if (commonRcv == null) {
        break missingId;
      }

      id = R.id.commonSrf;
      SmartRefreshLayout commonSrf = ViewBindings.findChildViewById(rootView, id);
      if (commonSrf == null) {
        break missingId;
      }

      id = R.id.commonTb;
      TitleBar commonTb = ViewBindings.findChildViewById(rootView, id);
      if (commonTb == null) {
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

      // Reached only after all six lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityLogisticsDetailBinding((LinearLayout) rootView, asphaltPc, commonRcv,
          commonSrf, commonTb, orderMore, reportAbnormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

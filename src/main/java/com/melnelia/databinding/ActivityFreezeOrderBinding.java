/*
 * Holds typed references to the views of the activity_freeze_order layout, with a ConstraintLayout
 * as root. The two inflate overloads build the layout and delegate to bind, which looks up seven
 * required child ids one after another. Only when every lookup succeeds does bind call the
 * constructor, which stores each view in a final field along with the root. If any lookup returns
 * null, bind throws an exception naming that id instead of returning a binding.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreezeOrderBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout for this field, so it must be given the layout's
   * real root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout deptInfoLl;

  @NonNull
  public final RecyclerView freezeRecordRcv;

  @NonNull
  public final SmartRefreshLayout freezeRecordSrf;

  @NonNull
  public final TitleBar freezeTb;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView payCompanyName;

  public ActivityFreezeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout deptInfoLl, @NonNull RecyclerView freezeRecordRcv,
      @NonNull SmartRefreshLayout freezeRecordSrf, @NonNull TitleBar freezeTb,
      @NonNull TextView merchantName, @NonNull TextView payCompanyName) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.deptInfoLl = deptInfoLl;
    this.freezeRecordRcv = freezeRecordRcv;
    this.freezeRecordSrf = freezeRecordSrf;
    this.freezeTb = freezeTb;
    this.merchantName = merchantName;
    this.payCompanyName = payCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so inflate returns the inflated root, the view bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_freeze_order, parent, false);
    if (attachToParent) {
      // The root is added to the parent only after inflating; a null parent with attachToParent
      // true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps past the constructor call to the error
    // path, leaving id set to the id that was not found.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.deptInfoLl;
      LinearLayout deptInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (deptInfoLl == null) {
        break missingId;
      }

      id = R.id.freezeRecordRcv;
      RecyclerView freezeRecordRcv = ViewBindings.findChildViewById(rootView, id);
      if (freezeRecordRcv == null) {
        break missingId;
      }

      id = R.id.freezeRecordSrf;
      SmartRefreshLayout freezeRecordSrf = ViewBindings.findChildViewById(rootView, id);
      if (freezeRecordSrf == null) {
        break missingId;
      }

      id = R.id.freezeTb;
      TitleBar freezeTb = ViewBindings.findChildViewById(rootView, id);
      if (freezeTb == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      // Every local here is known to be non-null, which keeps the @NonNull promise on each field.
      return new ActivityFreezeOrderBinding((ConstraintLayout) rootView, bgIv, deptInfoLl,
          freezeRecordRcv, freezeRecordSrf, freezeTb, merchantName, payCompanyName);
    }
    // getResourceName turns the numeric id into a readable name for the exception message, e.g.
    // the name of freezeTb if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

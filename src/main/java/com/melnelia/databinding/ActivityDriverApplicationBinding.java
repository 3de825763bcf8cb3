/*
 * Binds the activity_driver_application layout: a LinearLayout root holding a TitleBar, a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the tree, and bind fills the
 * holder's final fields after confirming that each of the four children exists. If one is missing,
 * bind throws with its ID instead.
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

public final class ActivityDriverApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView driverApplyRcv;

  @NonNull
  public final SmartRefreshLayout driverApplySrf;

  @NonNull
  public final TitleBar driverApplyTb;

  @NonNull
  public final TextView invent;

  /**
   * Assigns the views without checking them. Callers normally go through bind, which guarantees
   * each argument is a found, non-null view.
   */
  public ActivityDriverApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView driverApplyRcv, @NonNull SmartRefreshLayout driverApplySrf,
      @NonNull TitleBar driverApplyTb, @NonNull TextView invent) {
    this.rootView = rootView;
    this.driverApplyRcv = driverApplyRcv;
    this.driverApplySrf = driverApplySrf;
    this.driverApplyTb = driverApplyTb;
    this.invent = invent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; attachment is left to the addView call,
    // which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_driver_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverApplicationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.driverApplyRcv;
      RecyclerView driverApplyRcv = ViewBindings.findChildViewById(rootView, id);
      if (driverApplyRcv == null) {
        break missingId;
      }

      id = R.id.driverApplySrf;
      // The SmartRefreshLayout type is enforced by the cast from findChildViewById's generic
      // result, so a different element class under this ID throws ClassCastException.
      SmartRefreshLayout driverApplySrf = ViewBindings.findChildViewById(rootView, id);
      if (driverApplySrf == null) {
        break missingId;
      }

      id = R.id.driverApplyTb;
      TitleBar driverApplyTb = ViewBindings.findChildViewById(rootView, id);
      if (driverApplyTb == null) {
        break missingId;
      }

      id = R.id.invent;
      TextView invent = ViewBindings.findChildViewById(rootView, id);
      if (invent == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the LinearLayout cast requires the
      // layout's top element to be of that class.
      return new ActivityDriverApplicationBinding((LinearLayout) rootView, driverApplyRcv,
          driverApplySrf, driverApplyTb, invent);
    }
    // Example: if driverApplyRcv, driverApplySrf and driverApplyTb are found but invent is not, id
    // still holds R.id.invent, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

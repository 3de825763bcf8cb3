/*
 * Binds the activity_manage_project layout to final fields that are set once, at construction: a
 * LinearLayout root holding a SwipeMenuRecyclerView, a SmartRefreshLayout and a TitleBar.
 * Inflation and binding are split, so callers can inflate a fresh tree through inflate or wrap a
 * tree they already hold through bind.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManageProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView manageProjectRcv;

  @NonNull
  public final SmartRefreshLayout manageProjectSrf;

  @NonNull
  public final TitleBar manageProjectTb;

  public ActivityManageProjectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView manageProjectRcv,
      @NonNull SmartRefreshLayout manageProjectSrf, @NonNull TitleBar manageProjectTb) {
    this.rootView = rootView;
    this.manageProjectRcv = manageProjectRcv;
    this.manageProjectSrf = manageProjectSrf;
    this.manageProjectTb = manageProjectTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when a parent is given, but attaching is left to
    // the check below so the caller controls it.
    View root = inflater.inflate(R.layout.activity_manage_project, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProjectBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order recycler view, refresh layout, title bar. If, say,
    // manageProjectSrf is absent, id is R.id.manageProjectSrf at the break and the message ends
    // with that view's resource name.
    missingId: {
      id = R.id.manageProjectRcv;
      SwipeMenuRecyclerView manageProjectRcv = ViewBindings.findChildViewById(rootView, id);
      if (manageProjectRcv == null) {
        break missingId;
      }

      id = R.id.manageProjectSrf;
      SmartRefreshLayout manageProjectSrf = ViewBindings.findChildViewById(rootView, id);
      if (manageProjectSrf == null) {
        break missingId;
      }

      id = R.id.manageProjectTb;
      TitleBar manageProjectTb = ViewBindings.findChildViewById(rootView, id);
      if (manageProjectTb == null) {
        break missingId;
      }

      return new ActivityManageProjectBinding((LinearLayout) rootView, manageProjectRcv,
          manageProjectSrf, manageProjectTb);
    }
    // Reached only by a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

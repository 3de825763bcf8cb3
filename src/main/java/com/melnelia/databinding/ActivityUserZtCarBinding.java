/*
 * Inflates or wraps the activity_user_zt_car layout and holds its root LinearLayout and three
 * child views as final fields. The inflate overloads inflate and then call bind, which looks up
 * the three ids in order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserZtCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView addZTCar;

  @NonNull
  public final SwipeMenuRecyclerView userZTRcv;

  @NonNull
  public final SmartRefreshLayout userZTSrf;

  public ActivityUserZtCarBinding(@NonNull LinearLayout rootView, @NonNull TextView addZTCar,
      @NonNull SwipeMenuRecyclerView userZTRcv, @NonNull SmartRefreshLayout userZTSrf) {
    this.root = rootView;
    this.addZTCar = addZTCar;
    this.userZTRcv = userZTRcv;
    this.userZTSrf = userZTSrf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserZtCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserZtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_zt_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserZtCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, and id then holds the id that was not found.
    missingId: {
      // Checked first, so if both addZTCar and userZTSrf are absent, only addZTCar is reported.
      id = R.id.addZTCar;
      TextView addZTCar = ViewBindings.findChildViewById(rootView, id);
      if (addZTCar == null) {
        break missingId;
      }

      id = R.id.userZTRcv;
      SwipeMenuRecyclerView userZTRcv = ViewBindings.findChildViewById(rootView, id);
      if (userZTRcv == null) {
        break missingId;
      }

      id = R.id.userZTSrf;
      SmartRefreshLayout userZTSrf = ViewBindings.findChildViewById(rootView, id);
      if (userZTSrf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUserZtCarBinding((LinearLayout) rootView, addZTCar, userZTRcv, userZTSrf);
    }
    // Resolves the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

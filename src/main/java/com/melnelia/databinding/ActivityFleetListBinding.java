/*
 * Wraps the activity_fleet_list layout, a LinearLayout root holding one required RecyclerView,
 * fleetRcv; both inflate overloads end in bind, which throws a NullPointerException naming
 * fleetRcv when it is missing.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityFleetListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fleetRcv;

  /**
   * Keeps the references as passed; only bind checks that fleetRcv exists.
   */
  public ActivityFleetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fleetRcv) {
    this.rootView = rootView;
    this.fleetRcv = fleetRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the new root rather than parent; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_fleet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFleetListBinding bind(@NonNull View rootView) {
    // A single lookup, so a direct null check is enough to report the missing id.
    int id = R.id.fleetRcv;
    RecyclerView fleetRcv = ViewBindings.findChildViewById(rootView, id);
    if (fleetRcv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
    // thrown.
    return new ActivityFleetListBinding((LinearLayout) rootView, fleetRcv);
  }
}

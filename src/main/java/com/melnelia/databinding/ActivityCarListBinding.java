/*
 * Wraps the activity_car_list layout in typed references. inflate turns the layout into a view
 * tree and hands it to bind, which looks up the carRcv and carTb children and stores them with the
 * LinearLayout root in final fields. Callers then reach those children through the fields without
 * searching the tree again.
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

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView carRcv;

  @NonNull
  public final TitleBar carTb;

  public ActivityCarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView carRcv,
      @NonNull TitleBar carTb) {
    this.rootView = rootView;
    this.carRcv = carRcv;
    this.carTb = carTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while a given parent still supplies layout params; addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the first missing child; with
    // carRcv present but carTb absent, the message names carTb.
    missingId: {
      id = R.id.carRcv;
      RecyclerView carRcv = ViewBindings.findChildViewById(rootView, id);
      if (carRcv == null) {
        break missingId;
      }

      id = R.id.carTb;
      TitleBar carTb = ViewBindings.findChildViewById(rootView, id);
      if (carTb == null) {
        break missingId;
      }

      return new ActivityCarListBinding((LinearLayout) rootView, carRcv, carTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

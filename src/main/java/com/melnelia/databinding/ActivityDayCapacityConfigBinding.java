/*
 * Binds the activity_day_capacity_config layout: a LinearLayout root holding a TitleBar from
 * com.hjq.bar, a NestedScrollView, a ConstraintLayout, a RecyclerView and two TextViews. Inflation
 * produces the tree, and bind checks for each of the six children by ID. Once all are present,
 * bind wraps them in final public fields that callers use to reach the views. A missing child
 * stops binding with an exception, so a partly filled holder is never returned.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityDayCapacityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayCapacityRcv;

  @NonNull
  public final TitleBar dayCapacityTb;

  @NonNull
  public final ConstraintLayout dayCsl;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView unit;

  public ActivityDayCapacityConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayCapacityRcv, @NonNull TitleBar dayCapacityTb,
      @NonNull ConstraintLayout dayCsl, @NonNull NestedScrollView nsvRoot,
      @NonNull TextView todayTv, @NonNull TextView unit) {
    this.rootView = rootView;
    this.dayCapacityRcv = dayCapacityRcv;
    this.dayCapacityTb = dayCapacityTb;
    this.dayCsl = dayCsl;
    this.nsvRoot = nsvRoot;
    this.todayTv = todayTv;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayCapacityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayCapacityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does that, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_day_capacity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayCapacityConfigBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.dayCapacityRcv;
      // findChildViewById infers its result type from the variable. If the element under this ID
      // is not a RecyclerView, the assignment throws ClassCastException instead of producing the
      // missing-view message.
      RecyclerView dayCapacityRcv = ViewBindings.findChildViewById(rootView, id);
      if (dayCapacityRcv == null) {
        break missingId;
      }

      id = R.id.dayCapacityTb;
      TitleBar dayCapacityTb = ViewBindings.findChildViewById(rootView, id);
      if (dayCapacityTb == null) {
        break missingId;
      }

      id = R.id.dayCsl;
      ConstraintLayout dayCsl = ViewBindings.findChildViewById(rootView, id);
      if (dayCsl == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.todayTv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // All six children resolved; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityDayCapacityConfigBinding((LinearLayout) rootView, dayCapacityRcv,
          dayCapacityTb, dayCsl, nsvRoot, todayTv, unit);
    }
    // Example: if dayCapacityRcv is found but dayCapacityTb is not, the second break leaves id at
    // R.id.dayCapacityTb, and none of the four later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_assign_car layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and wraps the divider child in its own nested
 * binding. It builds an instance only when every lookup succeeds; otherwise it throws with the
 * name of the first missing id. Each field is final and set once by the constructor, so an
 * instance reflects the views found at bind time.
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

public final class ActivityAssignCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView assignCar;

  @NonNull
  public final NestedScrollView assignCarNsv;

  @NonNull
  public final TitleBar assignTb;

  @NonNull
  public final RecyclerView carRcv;

  /**
   * Held as a nested binding over the divider child rather than as a plain view, so that child's
   * own views are reached through this object.
   */
  @NonNull
  public final ViewDividerLineBinding carline;

  @NonNull
  public final TextView chooseCar;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final ConstraintLayout timeCsl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weightLimit;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public ActivityAssignCarBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView assignCar, @NonNull NestedScrollView assignCarNsv,
      @NonNull TitleBar assignTb, @NonNull RecyclerView carRcv, 
      @NonNull ViewDividerLineBinding carline, @NonNull TextView chooseCar, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv, @NonNull TextView time,
      @NonNull TextView time1, @NonNull ConstraintLayout timeCsl, @NonNull TextView timeTv,
      @NonNull TextView weightLimit) {
    this.rootView = rootView;
    this.action = action;
    this.assignCar = assignCar;
    this.assignCarNsv = assignCarNsv;
    this.assignTb = assignTb;
    this.carRcv = carRcv;
    this.carline = carline;
    this.chooseCar = chooseCar;
    this.count = count;
    this.countCsl = countCsl;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.time = time;
    this.time1 = time1;
    this.timeCsl = timeCsl;
    this.timeTv = timeTv;
    this.weightLimit = weightLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout handed to the constructor, the view to set as an activity's
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityAssignCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent only to build
    // layout params; attaching is done separately below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_assign_car, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names exactly the view that
      // was missing; ViewBindings.findChildViewById searches the root's children, so the root
      // itself never matches. For example, if action is found but assignCar is absent, the block
      // exits with id set to R.id.assignCar.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.assignCar;
      TextView assignCar = ViewBindings.findChildViewById(rootView, id);
      if (assignCar == null) {
        break missingId;
      }

      id = R.id.assignCarNsv;
      NestedScrollView assignCarNsv = ViewBindings.findChildViewById(rootView, id);
      if (assignCarNsv == null) {
        break missingId;
      }

      id = R.id.assignTb;
      TitleBar assignTb = ViewBindings.findChildViewById(rootView, id);
      if (assignTb == null) {
        break missingId;
      }

      id = R.id.carRcv;
      RecyclerView carRcv = ViewBindings.findChildViewById(rootView, id);
      if (carRcv == null) {
        break missingId;
      }

      id = R.id.carline;
      View carline = ViewBindings.findChildViewById(rootView, id);
      if (carline == null) {
        break missingId;
      }
      // Binds the divider's inner views right after the divider is found; this runs before the
      // later lookups, so any failure inside it surfaces ahead of a missing chooseCar or later
      // view.
      ViewDividerLineBinding binding_carline = ViewDividerLineBinding.bind(carline);

      id = R.id.chooseCar;
      TextView chooseCar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countCsl;
      ConstraintLayout countCsl = ViewBindings.findChildViewById(rootView, id);
      if (countCsl == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkCsl;
      ConstraintLayout remarkCsl = ViewBindings.findChildViewById(rootView, id);
      if (remarkCsl == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weightLimit;
      TextView weightLimit = ViewBindings.findChildViewById(rootView, id);
      if (weightLimit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAssignCarBinding((LinearLayout) rootView, action, assignCar, assignCarNsv,
          assignTb, carRcv, binding_carline, chooseCar, count, countCsl, remark, remarkCsl,
          remarkTv, time, time1, timeCsl, timeTv, weightLimit);
    }
    // Converts the numeric id of the first missing view into its resource name, in the
    // package:type/entry form, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

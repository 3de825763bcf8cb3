/*
 * Ties the R.layout.item_pounds_car_list layout to 18 child views, TextViews plus ConstraintLayout
 * and LinearLayout containers, held in final fields beside the LinearLayout root. Each inflate
 * overload ends in bind. Bind resolves every child by id in a fixed order, then either builds the
 * object or throws naming the first absent view. Nothing changes after construction; the object
 * only hands out these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemPoundsCarListBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind requires the view it receives to be of
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final ConstraintLayout enterTimeCsl;

  @NonNull
  public final TextView netWeight;

  @NonNull
  public final ConstraintLayout netWeightCsl;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final ConstraintLayout planCarCsl;

  @NonNull
  public final TextView planCarPhone;

  @NonNull
  public final TextView planCarTv;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final TextView receipt;

  /**
   * Uses the same resource id as the reportAbnormal field in ItemPlanPqBinding but is declared
   * here as a TextView, so each binding expects the view type its own layout uses under that id.
   */
  @NonNull
  public final TextView reportAbnormal;

  @NonNull
  public final TextView reportPounds;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ConstraintLayout weightCsl;

  /**
   * Stores the arguments as given with no checks; views taken from another tree would leave fields
   * pointing outside the tree under getRoot.
   */
  public ItemPoundsCarListBinding(@NonNull LinearLayout rootView, @NonNull TextView carStatus,
      @NonNull TextView enterTime, @NonNull ConstraintLayout enterTimeCsl,
      @NonNull TextView netWeight, @NonNull ConstraintLayout netWeightCsl,
      @NonNull LinearLayout operateLl, @NonNull ConstraintLayout planCarCsl,
      @NonNull TextView planCarPhone, @NonNull TextView planCarTv, @NonNull TextView pounds,
      @NonNull TextView receipt, @NonNull TextView reportAbnormal, @NonNull TextView reportPounds,
      @NonNull TextView time, @NonNull ConstraintLayout timeCsl, @NonNull TextView track,
      @NonNull TextView weight, @NonNull ConstraintLayout weightCsl) {
    this.rootView = rootView;
    this.carStatus = carStatus;
    this.enterTime = enterTime;
    this.enterTimeCsl = enterTimeCsl;
    this.netWeight = netWeight;
    this.netWeightCsl = netWeightCsl;
    this.operateLl = operateLl;
    this.planCarCsl = planCarCsl;
    this.planCarPhone = planCarPhone;
    this.planCarTv = planCarTv;
    this.pounds = pounds;
    this.receipt = receipt;
    this.reportAbnormal = reportAbnormal;
    this.reportPounds = reportPounds;
    this.time = time;
    this.timeCsl = timeCsl;
    this.track = track;
    this.weight = weight;
    this.weightCsl = weightCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoundsCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root has no
    // parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoundsCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, while a non-null
    // parent still supplies its layout params; the addView call below then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_pounds_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoundsCarListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the id that failed.
    int id;
    // Each null lookup breaks to the code after this block. If enterTime and weight are both
    // absent, enterTime is checked first and is the one reported.
    missingId: {
      id = R.id.carStatus;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.enterTimeCsl;
      ConstraintLayout enterTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeCsl == null) {
        break missingId;
      }

      id = R.id.netWeight;
      TextView netWeight = ViewBindings.findChildViewById(rootView, id);
      if (netWeight == null) {
        break missingId;
      }

      id = R.id.netWeightCsl;
      ConstraintLayout netWeightCsl = ViewBindings.findChildViewById(rootView, id);
      if (netWeightCsl == null) {
        break missingId;
      }

      id = R.id.operateLl;
      LinearLayout operateLl = ViewBindings.findChildViewById(rootView, id);
      if (operateLl == null) {
        break missingId;
      }

      id = R.id.planCarCsl;
      ConstraintLayout planCarCsl = ViewBindings.findChildViewById(rootView, id);
      if (planCarCsl == null) {
        break missingId;
      }

      id = R.id.planCarPhone;
      TextView planCarPhone = ViewBindings.findChildViewById(rootView, id);
      if (planCarPhone == null) {
        break missingId;
      }

      id = R.id.planCarTv;
      TextView planCarTv = ViewBindings.findChildViewById(rootView, id);
      if (planCarTv == null) {
        break missingId;
      }

      id = R.id.pounds;
      TextView pounds = ViewBindings.findChildViewById(rootView, id);
      if (pounds == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.reportAbnormal;
      // A view with this id that is not a TextView fails the implicit cast at this assignment with
      // ClassCastException rather than yielding null.
      TextView reportAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (reportAbnormal == null) {
        break missingId;
      }

      id = R.id.reportPounds;
      TextView reportPounds = ViewBindings.findChildViewById(rootView, id);
      if (reportPounds == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightCsl;
      ConstraintLayout weightCsl = ViewBindings.findChildViewById(rootView, id);
      if (weightCsl == null) {
        break missingId;
      }

      // Runs only when all 18 lookups succeeded; rootView must itself be a LinearLayout for the
      // cast to pass.
      return new ItemPoundsCarListBinding((LinearLayout) rootView, carStatus, enterTime,
          enterTimeCsl, netWeight, netWeightCsl, operateLl, planCarCsl, planCarPhone, planCarTv,
          pounds, receipt, reportAbnormal, reportPounds, time, timeCsl, track, weight, weightCsl);
    }
    // getResourceName gives the id's full resource name for the message; the NullPointerException
    // then leaves bind and any inflate call that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_sales_modify_plan layout, so callers can reach
 * them without repeated lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise hands all of them to the constructor. Every field is final and set once,
 * and getRoot returns the top LinearLayout of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySalesModifyPlanBinding implements ViewBinding {
  /**
   * Top of the inflated tree, as the view handed to bind. bind casts that view to LinearLayout, so
   * a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below this one is a descendant of rootView, found by the R.id of the same name in
   * bind. Once bind returns, none of them is null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView applyModifyPlan;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fence;

  @NonNull
  public final ConstraintLayout fenceCsl;

  @NonNull
  public final NestedScrollView modifyPlanNsv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout productPlan;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ConstraintLayout scanCapacity;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tip;

  public ActivitySalesModifyPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressCsl, @NonNull TextView addressTv,
      @NonNull TextView applyModifyPlan, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView duration, @NonNull TextView fence,
      @NonNull ConstraintLayout fenceCsl, @NonNull NestedScrollView modifyPlanNsv,
      @NonNull TextView productName, @NonNull LinearLayout productPlan, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull ConstraintLayout scanCapacity, @NonNull TextView time,
      @NonNull ConstraintLayout timeCsl, @NonNull TextView timeTv, @NonNull TextView tip) {
    this.rootView = rootView;
    this.address = address;
    this.addressCsl = addressCsl;
    this.addressTv = addressTv;
    this.applyModifyPlan = applyModifyPlan;
    this.count = count;
    this.countCsl = countCsl;
    this.duration = duration;
    this.fence = fence;
    this.fenceCsl = fenceCsl;
    this.modifyPlanNsv = modifyPlanNsv;
    this.productName = productName;
    this.productPlan = productPlan;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.scanCapacity = scanCapacity;
    this.time = time;
    this.timeCsl = timeCsl;
    this.timeTv = timeTv;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based layout params are derived and nothing is
    // attached. The caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build matching layout params, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_sales_modify_plan, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesModifyPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Code after the
    // block runs only through a break, because the block itself ends in a return.
    missingId: {
      id = R.id.address;
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // only the first one. For example, if both address and tip are absent, only address is
      // reported.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.applyModifyPlan;
      TextView applyModifyPlan = ViewBindings.findChildViewById(rootView, id);
      if (applyModifyPlan == null) {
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

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fence;
      TextView fence = ViewBindings.findChildViewById(rootView, id);
      if (fence == null) {
        break missingId;
      }

      id = R.id.fenceCsl;
      ConstraintLayout fenceCsl = ViewBindings.findChildViewById(rootView, id);
      if (fenceCsl == null) {
        break missingId;
      }

      id = R.id.modifyPlanNsv;
      NestedScrollView modifyPlanNsv = ViewBindings.findChildViewById(rootView, id);
      if (modifyPlanNsv == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPlan;
      LinearLayout productPlan = ViewBindings.findChildViewById(rootView, id);
      if (productPlan == null) {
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

      id = R.id.scanCapacity;
      ConstraintLayout scanCapacity = ViewBindings.findChildViewById(rootView, id);
      if (scanCapacity == null) {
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

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySalesModifyPlanBinding((LinearLayout) rootView, address, addressCsl,
          addressTv, applyModifyPlan, count, countCsl, duration, fence, fenceCsl, modifyPlanNsv,
          productName, productPlan, remark, remarkCsl, remarkTv, scanCapacity, time, timeCsl, timeTv,
          tip);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if fenceCsl
    // is absent, the message ends in id/fenceCsl.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller never receives a partly filled binding whose missing views
    // would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

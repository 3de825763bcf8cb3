/*
 * Binds the views of the head_plan layout into one object whose final fields hold the root
 * LinearLayout and twenty-two child views found by id. Callers either use an inflate overload,
 * which inflates the layout and passes the new root to bind, or call bind directly on a view tree
 * they already have. bind looks up every child in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws, naming the first id it could not find. The fields
 * are final, so the same views are returned for the life of the binding.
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

import com.melnelia.R;
import com.melnelia.order.view.OrderPlanDetailView;
import com.luck.picture.lib.widget.MarqueeTextView;

public final class HeadPlanBinding implements ViewBinding {
  /**
   * Holds the view passed to the constructor as rootView; getRoot returns it, and bind fills it by
   * casting the tree's root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView abnormalRcv;

  @NonNull
  public final ConstraintLayout abnormalCsl;

  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView firstLevel;

  @NonNull
  public final ConstraintLayout firstLevelCsl;

  @NonNull
  public final TextView firstLevelTv;

  @NonNull
  public final LinearLayout planApplyLl;

  @NonNull
  public final TextView planApplyPerson;

  @NonNull
  public final RecyclerView planApplyRv;

  @NonNull
  public final TextView planApplyTime;

  @NonNull
  public final OrderPlanDetailView planDetail;

  @NonNull
  public final ImageView productDetailArrow;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView reject;

  @NonNull
  public final LinearLayout scheduleApplyLl;

  @NonNull
  public final LinearLayout urgeLl;

  @NonNull
  public final MarqueeTextView urgeReason;

  public HeadPlanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView abnormalRcv,
      @NonNull ConstraintLayout abnormalCsl, @NonNull LinearLayout abnormalLl,
      @NonNull TextView agree, @NonNull TextView applyStatus, @NonNull TextView firstLevel,
      @NonNull ConstraintLayout firstLevelCsl, @NonNull TextView firstLevelTv,
      @NonNull LinearLayout planApplyLl, @NonNull TextView planApplyPerson,
      @NonNull RecyclerView planApplyRv, @NonNull TextView planApplyTime,
      @NonNull OrderPlanDetailView planDetail, @NonNull ImageView productDetailArrow,
      @NonNull TextView productName, @NonNull TextView productNameTv, @NonNull TextView projectName,
      @NonNull TextView projectNameTv, @NonNull TextView reject, @NonNull LinearLayout scheduleApplyLl,
      @NonNull LinearLayout urgeLl, @NonNull MarqueeTextView urgeReason) {
    this.rootLayout = rootView;
    this.abnormalRcv = abnormalRcv;
    this.abnormalCsl = abnormalCsl;
    this.abnormalLl = abnormalLl;
    this.agree = agree;
    this.applyStatus = applyStatus;
    this.firstLevel = firstLevel;
    this.firstLevelCsl = firstLevelCsl;
    this.firstLevelTv = firstLevelTv;
    this.planApplyLl = planApplyLl;
    this.planApplyPerson = planApplyPerson;
    this.planApplyRv = planApplyRv;
    this.planApplyTime = planApplyTime;
    this.planDetail = planDetail;
    this.productDetailArrow = productDetailArrow;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.reject = reject;
    this.scheduleApplyLl = scheduleApplyLl;
    this.urgeLl = urgeLl;
    this.urgeReason = urgeReason;
  }

  /**
   * Meets ViewBinding with the narrower LinearLayout return type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent: parent is null and nothing is attached, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static HeadPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HeadPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding the root to it; adding happens separately below, so the view is
    // attached only on request.
    View root = inflater.inflate(R.layout.head_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated layout gets the same missing-view check as a tree
    // passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the return casts it, and each id must resolve to a
   * view of the declared type, because each lookup result is assigned to a typed local.
   */
  @NonNull
  public static HeadPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if abnormalRcv and abnormalCsl are found but abnormalLl is not, id is
    // R.id.abnormalLl when the break runs. Control skips the return and lands at the resource-name
    // lookup, and no later id is tried.
    missingId: {
      id = R.id.AbnormalRcv;
      RecyclerView abnormalRcv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRcv == null) {
        break missingId;
      }

      id = R.id.abnormalCsl;
      ConstraintLayout abnormalCsl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalCsl == null) {
        break missingId;
      }

      id = R.id.abnormalLl;
      LinearLayout abnormalLl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLl == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applyStatus;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.firstLevel;
      TextView firstLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstLevel == null) {
        break missingId;
      }

      id = R.id.firstLevelCsl;
      ConstraintLayout firstLevelCsl = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelCsl == null) {
        break missingId;
      }

      id = R.id.firstLevelTv;
      TextView firstLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelTv == null) {
        break missingId;
      }

      id = R.id.planApplyLl;
      LinearLayout planApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (planApplyLl == null) {
        break missingId;
      }

      id = R.id.planApplyPerson;
      TextView planApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (planApplyPerson == null) {
        break missingId;
      }

      id = R.id.planApplyRv;
      RecyclerView planApplyRv = ViewBindings.findChildViewById(rootView, id);
      if (planApplyRv == null) {
        break missingId;
      }

      id = R.id.planApplyTime;
      TextView planApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (planApplyTime == null) {
        break missingId;
      }

      id = R.id.planDetail;
      OrderPlanDetailView planDetail = ViewBindings.findChildViewById(rootView, id);
      if (planDetail == null) {
        break missingId;
      }

      id = R.id.productDetailArrow;
      ImageView productDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (productDetailArrow == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.scheduleApplyLl;
      LinearLayout scheduleApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (scheduleApplyLl == null) {
        break missingId;
      }

      id = R.id.urgeLl;
      LinearLayout urgeLl = ViewBindings.findChildViewById(rootView, id);
      if (urgeLl == null) {
        break missingId;
      }

      id = R.id.urgeReason;
      // This is the last lookup, so reaching the return below means all twenty-two children were
      // found.
      MarqueeTextView urgeReason = ViewBindings.findChildViewById(rootView, id);
      if (urgeReason == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, which matches the field order.
      return new HeadPlanBinding((LinearLayout) rootView, abnormalRcv, abnormalCsl, abnormalLl,
          agree, applyStatus, firstLevel, firstLevelCsl, firstLevelTv, planApplyLl, planApplyPerson,
          planApplyRv, planApplyTime, planDetail, productDetailArrow, productName, productNameTv,
          projectName, projectNameTv, reject, scheduleApplyLl, urgeLl, urgeReason);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

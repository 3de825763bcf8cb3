/*
 * Holds typed references to the views of the activity_report_plan_detail layout: a LinearLayout
 * root and twelve required children. These include a RecyclerView, a SmartRefreshLayout, a
 * TitleBar and an included section exposed as a HeadPlanBinding. inflate builds the view tree and
 * hands it to bind, which finds each child by id. For the head section, bind wraps the found view
 * in its own binding before the constructor receives them all. A missing child stops bind with an
 * exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportPlanDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout asphaltCarInfoCsl;

  @NonNull
  public final TextView asphaltPc;

  @NonNull
  public final TextView cancelPlan;

  @NonNull
  public final TextView completePlan;

  /**
   * Unlike the other fields, this holds a binding, not a View. Its views are reached through it,
   * and it exists only if bind found a view under the head id.
   */
  @NonNull
  public final HeadPlanBinding head;

  @NonNull
  public final TextView makePlan;

  @NonNull
  public final TextView modifyPlan;

  @NonNull
  public final TextView reportAbnormal;

  @NonNull
  public final RecyclerView rpdRcv;

  @NonNull
  public final TextView rpdSchedule;

  @NonNull
  public final SmartRefreshLayout rpdSrf;

  @NonNull
  public final TitleBar rpdTb;

  /**
   * head arrives here already bound, so the constructor never sees the raw head view.
   */
  public ActivityReportPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout asphaltCarInfoCsl, @NonNull TextView asphaltPc,
      @NonNull TextView cancelPlan, @NonNull TextView completePlan, @NonNull HeadPlanBinding head,
      @NonNull TextView makePlan, @NonNull TextView modifyPlan, @NonNull TextView reportAbnormal,
      @NonNull RecyclerView rpdRcv, @NonNull TextView rpdSchedule, @NonNull SmartRefreshLayout rpdSrf,
      @NonNull TitleBar rpdTb) {
    this.rootView = rootView;
    this.asphaltCarInfoCsl = asphaltCarInfoCsl;
    this.asphaltPc = asphaltPc;
    this.cancelPlan = cancelPlan;
    this.completePlan = completePlan;
    this.head = head;
    this.makePlan = makePlan;
    this.modifyPlan = modifyPlan;
    this.reportAbnormal = reportAbnormal;
    this.rpdRcv = rpdRcv;
    this.rpdSchedule = rpdSchedule;
    this.rpdSrf = rpdSrf;
    this.rpdTb = rpdTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind can
    // then search.
    View root = inflater.inflate(R.layout.activity_report_plan_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPlanDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.asphaltCarInfoCsl;
      ConstraintLayout asphaltCarInfoCsl = ViewBindings.findChildViewById(rootView, id);
      if (asphaltCarInfoCsl == null) {
        break missingId;
      }

      id = R.id.asphaltPc;
      TextView asphaltPc = ViewBindings.findChildViewById(rootView, id);
      if (asphaltPc == null) {
        break missingId;
      }

      id = R.id.cancelPlan;
      TextView cancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlan == null) {
        break missingId;
      }

      id = R.id.completePlan;
      TextView completePlan = ViewBindings.findChildViewById(rootView, id);
      if (completePlan == null) {
        break missingId;
      }

      id = R.id.head;
      // head is fetched as a plain View; only its presence is checked here before it is handed to
      // HeadPlanBinding.bind.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Created as soon as head is found, ahead of the later lookups. If one of those fails, this
      // nested binding is dropped along with the rest.
      HeadPlanBinding binding_head = HeadPlanBinding.bind(head);

      id = R.id.makePlan;
      TextView makePlan = ViewBindings.findChildViewById(rootView, id);
      if (makePlan == null) {
        break missingId;
      }

      id = R.id.modifyPlan;
      TextView modifyPlan = ViewBindings.findChildViewById(rootView, id);
      if (modifyPlan == null) {
        break missingId;
      }

      id = R.id.reportAbnormal;
      TextView reportAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (reportAbnormal == null) {
        break missingId;
      }

      id = R.id.rpdRcv;
      RecyclerView rpdRcv = ViewBindings.findChildViewById(rootView, id);
      if (rpdRcv == null) {
        break missingId;
      }

      id = R.id.rpdSchedule;
      TextView rpdSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rpdSchedule == null) {
        break missingId;
      }

      id = R.id.rpdSrf;
      // SmartRefreshLayout and TitleBar come from third-party libraries. The lookup treats them
      // like any view, checking only presence and class.
      SmartRefreshLayout rpdSrf = ViewBindings.findChildViewById(rootView, id);
      if (rpdSrf == null) {
        break missingId;
      }

      id = R.id.rpdTb;
      TitleBar rpdTb = ViewBindings.findChildViewById(rootView, id);
      if (rpdTb == null) {
        break missingId;
      }

      // binding_head is passed in place of the raw head view, in the fifth position, matching the
      // field order.
      return new ActivityReportPlanDetailBinding((LinearLayout) rootView, asphaltCarInfoCsl,
          asphaltPc, cancelPlan, completePlan, binding_head, makePlan, modifyPlan, reportAbnormal,
          rpdRcv, rpdSchedule, rpdSrf, rpdTb);
    }
    // id still holds the last lookup attempted, for example rpdTb if only the title bar is absent,
    // and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

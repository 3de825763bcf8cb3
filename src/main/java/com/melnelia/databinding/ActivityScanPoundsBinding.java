/*
 * Gives typed access to the views of the activity_scan_pounds layout, so callers can read and set
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child id in turn and constructs the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, and getRoot returns that same object. The class keeps no state beyond the final
 * view fields set once in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Holds one LinearLayout root and 37 views found beneath it: 25 TextViews, 10 ConstraintLayouts,
 * one ImageFilterView and one NestedScrollView. Every field is final, so a binding always refers
 * to the single tree it was bound to.
 */
public final class ActivityScanPoundsBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; it is the only field not found by an id
   * search.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageFilterView here. As with every field, bind casts the found view to this type on
   * assignment, so a view of another class under this id throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public final ImageFilterView addPic;

  @NonNull
  public final TextView audit;

  @NonNull
  public final ConstraintLayout auditCsl;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView driver;

  @NonNull
  public final ConstraintLayout driverCsl;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView fleetNameTv;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialNameTv;

  /**
   * netWeight, roughWeight and tareWeight are TextViews, so any weight shown is plain text set by
   * other code; the binding holds no numbers and computes nothing.
   */
  @NonNull
  public final TextView netWeight;

  /**
   * Each ...Csl field is a ConstraintLayout looked up by its own id; the binding does not record
   * which TextViews sit inside which container.
   */
  @NonNull
  public final ConstraintLayout netWeightCsl;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final ConstraintLayout poundsCsl;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView receiveCompany;

  @NonNull
  public final TextView receiveCompanyTv;

  @NonNull
  public final ConstraintLayout receiveCsl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView roughWeight;

  @NonNull
  public final ConstraintLayout roughWeightCsl;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView supplyAddress;

  @NonNull
  public final ConstraintLayout supplyAddressCsl;

  @NonNull
  public final TextView supplyAddressTv;

  @NonNull
  public final TextView supplyCompany;

  @NonNull
  public final TextView supplyCompanyTv;

  @NonNull
  public final TextView tareWeight;

  @NonNull
  public final ConstraintLayout tareWeightCsl;

  /**
   * Found by id beneath the root, so it is a separate view from rootView, which has to be a
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView waagNsv;

  public ActivityScanPoundsBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView addPic,
      @NonNull TextView audit, @NonNull ConstraintLayout auditCsl, @NonNull TextView carNo,
      @NonNull TextView driver, @NonNull ConstraintLayout driverCsl,
      @NonNull ConstraintLayout fleetCsl, @NonNull TextView fleetName,
      @NonNull TextView fleetNameTv, @NonNull TextView materialName,
      @NonNull TextView materialNameTv, @NonNull TextView netWeight,
      @NonNull ConstraintLayout netWeightCsl, @NonNull TextView outTime, @NonNull TextView pounds,
      @NonNull ConstraintLayout poundsCsl, @NonNull TextView projectName,
      @NonNull TextView projectNameTv, @NonNull TextView receive,
      @NonNull TextView receiveCompany, @NonNull TextView receiveCompanyTv,
      @NonNull ConstraintLayout receiveCsl, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull TextView roughWeight, @NonNull ConstraintLayout roughWeightCsl,
      @NonNull TextView specification, @NonNull TextView specificationTv,
      @NonNull TextView supplyAddress, @NonNull ConstraintLayout supplyAddressCsl,
      @NonNull TextView supplyAddressTv, @NonNull TextView supplyCompany,
      @NonNull TextView supplyCompanyTv, @NonNull TextView tareWeight,
      @NonNull ConstraintLayout tareWeightCsl, @NonNull NestedScrollView waagNsv) {
    // Argument order must match the positional call in bind. Many parameters share the type
    // TextView, so swapping two would still compile but bind the wrong view.
    this.rootView = rootView;
    this.addPic = addPic;
    this.audit = audit;
    this.auditCsl = auditCsl;
    this.carNo = carNo;
    this.driver = driver;
    this.driverCsl = driverCsl;
    this.fleetCsl = fleetCsl;
    this.fleetName = fleetName;
    this.fleetNameTv = fleetNameTv;
    this.materialName = materialName;
    this.materialNameTv = materialNameTv;
    this.netWeight = netWeight;
    this.netWeightCsl = netWeightCsl;
    this.outTime = outTime;
    this.pounds = pounds;
    this.poundsCsl = poundsCsl;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.receive = receive;
    this.receiveCompany = receiveCompany;
    this.receiveCompanyTv = receiveCompanyTv;
    this.receiveCsl = receiveCsl;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.roughWeight = roughWeight;
    this.roughWeightCsl = roughWeightCsl;
    this.specification = specification;
    this.specificationTv = specificationTv;
    this.supplyAddress = supplyAddress;
    this.supplyAddressCsl = supplyAddressCsl;
    this.supplyAddressTv = supplyAddressTv;
    this.supplyCompany = supplyCompany;
    this.supplyCompanyTv = supplyCompanyTv;
    this.tareWeight = tareWeight;
    this.tareWeightCsl = tareWeightCsl;
    this.waagNsv = waagNsv;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from one, and nothing is
   * attached; the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityScanPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the new root rather than parent, which bind needs
   * because it casts its argument to LinearLayout and searches beneath it.
   */
  @NonNull
  public static ActivityScanPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_pounds, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all 37 views are found and wrapped in a new binding, or a NullPointerException is
   * thrown. A root that is not a LinearLayout throws ClassCastException, but only after every
   * lookup has run.
   */
  @NonNull
  public static ActivityScanPoundsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and id is overwritten before each one, so
      // after a break it holds exactly the id whose view was absent.
      id = R.id.addPic;
      // findChildViewById returns null when no view under rootView carries the id; that null is
      // the only case that takes the break.
      ImageFilterView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.audit;
      TextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

      id = R.id.auditCsl;
      ConstraintLayout auditCsl = ViewBindings.findChildViewById(rootView, id);
      if (auditCsl == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driverCsl;
      ConstraintLayout driverCsl = ViewBindings.findChildViewById(rootView, id);
      if (driverCsl == null) {
        break missingId;
      }

      id = R.id.fleetCsl;
      ConstraintLayout fleetCsl = ViewBindings.findChildViewById(rootView, id);
      if (fleetCsl == null) {
        break missingId;
      }

      id = R.id.fleetName;
      TextView fleetName = ViewBindings.findChildViewById(rootView, id);
      if (fleetName == null) {
        break missingId;
      }

      id = R.id.fleetNameTv;
      TextView fleetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fleetNameTv == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.materialNameTv;
      TextView materialNameTv = ViewBindings.findChildViewById(rootView, id);
      if (materialNameTv == null) {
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

      id = R.id.outTime;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.pounds;
      TextView pounds = ViewBindings.findChildViewById(rootView, id);
      if (pounds == null) {
        break missingId;
      }

      id = R.id.poundsCsl;
      ConstraintLayout poundsCsl = ViewBindings.findChildViewById(rootView, id);
      if (poundsCsl == null) {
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

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receiveCompany;
      TextView receiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (receiveCompany == null) {
        break missingId;
      }

      id = R.id.receiveCompanyTv;
      TextView receiveCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCompanyTv == null) {
        break missingId;
      }

      id = R.id.receiveCsl;
      ConstraintLayout receiveCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiveCsl == null) {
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

      id = R.id.roughWeight;
      TextView roughWeight = ViewBindings.findChildViewById(rootView, id);
      if (roughWeight == null) {
        break missingId;
      }

      id = R.id.roughWeightCsl;
      ConstraintLayout roughWeightCsl = ViewBindings.findChildViewById(rootView, id);
      if (roughWeightCsl == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.specificationTv;
      TextView specificationTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationTv == null) {
        break missingId;
      }

      id = R.id.supplyAddress;
      TextView supplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (supplyAddress == null) {
        break missingId;
      }

      id = R.id.supplyAddressCsl;
      ConstraintLayout supplyAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (supplyAddressCsl == null) {
        break missingId;
      }

      id = R.id.supplyAddressTv;
      TextView supplyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyAddressTv == null) {
        break missingId;
      }

      id = R.id.supplyCompany;
      TextView supplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (supplyCompany == null) {
        break missingId;
      }

      id = R.id.supplyCompanyTv;
      TextView supplyCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyCompanyTv == null) {
        break missingId;
      }

      id = R.id.tareWeight;
      TextView tareWeight = ViewBindings.findChildViewById(rootView, id);
      if (tareWeight == null) {
        break missingId;
      }

      id = R.id.tareWeightCsl;
      ConstraintLayout tareWeightCsl = ViewBindings.findChildViewById(rootView, id);
      if (tareWeightCsl == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means none of the 37 searches came back null.
      id = R.id.waagNsv;
      NestedScrollView waagNsv = ViewBindings.findChildViewById(rootView, id);
      if (waagNsv == null) {
        break missingId;
      }

      // Because a missing view is reported before this cast runs, a layout with both a wrong root
      // type and an absent id fails on the id.
      return new ActivityScanPoundsBinding((LinearLayout) rootView, addPic, audit, auditCsl,
          carNo, driver, driverCsl, fleetCsl, fleetName, fleetNameTv, materialName, materialNameTv,
          netWeight, netWeightCsl, outTime, pounds, poundsCsl, projectName, projectNameTv, receive,
          receiveCompany, receiveCompanyTv, receiveCsl, remark, remarkCsl, remarkTv, roughWeight,
          roughWeightCsl, specification, specificationTv, supplyAddress, supplyAddressCsl,
          supplyAddressTv, supplyCompany, supplyCompanyTv, tareWeight, tareWeightCsl, waagNsv);
    }
    // Converts the saved int id back into a full resource name for the message. For example, if
    // only R.id.audit were absent, the second lookup would break with id set to it, and the text
    // would end in id/audit. The label and this local may share a name because Java keeps labels
    // and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown exception is the only failure signal, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

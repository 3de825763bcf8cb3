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

public final class ActivityUploadPoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView addPic;

  @NonNull
  public final TextView audit;

  @NonNull
  public final ConstraintLayout auditCsl;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView netWeight;

  @NonNull
  public final ConstraintLayout netWeightCsl;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView receiveCompany;

  @NonNull
  public final ConstraintLayout receiveCsl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView roughWeight;

  @NonNull
  public final ConstraintLayout roughWeightCsl;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView supplyAddress;

  @NonNull
  public final ConstraintLayout supplyAddressCsl;

  @NonNull
  public final TextView supplyCompany;

  @NonNull
  public final TextView tareWeight;

  @NonNull
  public final ConstraintLayout tareWeightCsl;

  @NonNull
  public final NestedScrollView waagNsv;

  private ActivityUploadPoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView addPic,
      @NonNull TextView audit,
      @NonNull ConstraintLayout auditCsl,
      @NonNull TextView carNo,
      @NonNull TextView del,
      @NonNull TextView driverName,
      @NonNull ConstraintLayout fleetCsl,
      @NonNull TextView fleetName,
      @NonNull TextView materialName,
      @NonNull TextView netWeight,
      @NonNull ConstraintLayout netWeightCsl,
      @NonNull TextView outTime,
      @NonNull TextView pounds,
      @NonNull TextView projectName,
      @NonNull TextView receive,
      @NonNull TextView receiveCompany,
      @NonNull ConstraintLayout receiveCsl,
      @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl,
      @NonNull TextView roughWeight,
      @NonNull ConstraintLayout roughWeightCsl,
      @NonNull TextView specification,
      @NonNull TextView submit,
      @NonNull TextView supplyAddress,
      @NonNull ConstraintLayout supplyAddressCsl,
      @NonNull TextView supplyCompany,
      @NonNull TextView tareWeight,
      @NonNull ConstraintLayout tareWeightCsl,
      @NonNull NestedScrollView waagNsv) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.audit = audit;
    this.auditCsl = auditCsl;
    this.carNo = carNo;
    this.del = del;
    this.driverName = driverName;
    this.fleetCsl = fleetCsl;
    this.fleetName = fleetName;
    this.materialName = materialName;
    this.netWeight = netWeight;
    this.netWeightCsl = netWeightCsl;
    this.outTime = outTime;
    this.pounds = pounds;
    this.projectName = projectName;
    this.receive = receive;
    this.receiveCompany = receiveCompany;
    this.receiveCsl = receiveCsl;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.roughWeight = roughWeight;
    this.roughWeightCsl = roughWeightCsl;
    this.specification = specification;
    this.submit = submit;
    this.supplyAddress = supplyAddress;
    this.supplyAddressCsl = supplyAddressCsl;
    this.supplyCompany = supplyCompany;
    this.tareWeight = tareWeight;
    this.tareWeightCsl = tareWeightCsl;
    this.waagNsv = waagNsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_pounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPoundsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.addPic;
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

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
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

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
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

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      id = R.id.supplyCompany;
      TextView supplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (supplyCompany == null) {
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

      id = R.id.waagNsv;
      NestedScrollView waagNsv = ViewBindings.findChildViewById(rootView, id);
      if (waagNsv == null) {
        break missingId;
      }

      return new ActivityUploadPoundsBinding((LinearLayout) rootView, addPic, audit, auditCsl, carNo, del, driverName, fleetCsl, fleetName, materialName, netWeight, netWeightCsl, outTime, pounds, projectName, receive, receiveCompany, receiveCsl, remark, remarkCsl, roughWeight, roughWeightCsl, specification, submit, supplyAddress, supplyAddressCsl, supplyCompany, tareWeight, tareWeightCsl, waagNsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

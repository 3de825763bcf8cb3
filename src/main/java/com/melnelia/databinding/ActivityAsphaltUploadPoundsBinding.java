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

public final class ActivityAsphaltUploadPoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView addPic;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView issueTankNumber;

  @NonNull
  public final ConstraintLayout issueTankNumberCsl;

  @NonNull
  public final TextView netWeight;

  @NonNull
  public final ConstraintLayout netWeightCsl;

  @NonNull
  public final TextView oilTemperature;

  @NonNull
  public final ConstraintLayout oilTemperatureCsl;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final ConstraintLayout receiptNumberCsl;

  @NonNull
  public final TextView receiveCompany;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView roughWeight;

  @NonNull
  public final ConstraintLayout roughWeightCsl;

  @NonNull
  public final TextView seal;

  @NonNull
  public final ConstraintLayout sealCsl;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView supplyAddress;

  @NonNull
  public final TextView supplyCompany;

  @NonNull
  public final TextView tareWeight;

  @NonNull
  public final ConstraintLayout tareWeightCsl;

  @NonNull
  public final NestedScrollView waagNsv;

  private ActivityAsphaltUploadPoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView addPic,
      @NonNull TextView carNo,
      @NonNull TextView del,
      @NonNull TextView driverName,
      @NonNull TextView driverPhone,
      @NonNull ConstraintLayout fleetCsl,
      @NonNull TextView fleetName,
      @NonNull TextView issueTankNumber,
      @NonNull ConstraintLayout issueTankNumberCsl,
      @NonNull TextView netWeight,
      @NonNull ConstraintLayout netWeightCsl,
      @NonNull TextView oilTemperature,
      @NonNull ConstraintLayout oilTemperatureCsl,
      @NonNull TextView outTime,
      @NonNull TextView pounds,
      @NonNull TextView receiptNumber,
      @NonNull ConstraintLayout receiptNumberCsl,
      @NonNull TextView receiveCompany,
      @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl,
      @NonNull TextView roughWeight,
      @NonNull ConstraintLayout roughWeightCsl,
      @NonNull TextView seal,
      @NonNull ConstraintLayout sealCsl,
      @NonNull TextView specification,
      @NonNull TextView submit,
      @NonNull TextView supplyAddress,
      @NonNull TextView supplyCompany,
      @NonNull TextView tareWeight,
      @NonNull ConstraintLayout tareWeightCsl,
      @NonNull NestedScrollView waagNsv) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.carNo = carNo;
    this.del = del;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.fleetCsl = fleetCsl;
    this.fleetName = fleetName;
    this.issueTankNumber = issueTankNumber;
    this.issueTankNumberCsl = issueTankNumberCsl;
    this.netWeight = netWeight;
    this.netWeightCsl = netWeightCsl;
    this.oilTemperature = oilTemperature;
    this.oilTemperatureCsl = oilTemperatureCsl;
    this.outTime = outTime;
    this.pounds = pounds;
    this.receiptNumber = receiptNumber;
    this.receiptNumberCsl = receiptNumberCsl;
    this.receiveCompany = receiveCompany;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.roughWeight = roughWeight;
    this.roughWeightCsl = roughWeightCsl;
    this.seal = seal;
    this.sealCsl = sealCsl;
    this.specification = specification;
    this.submit = submit;
    this.supplyAddress = supplyAddress;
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
  public static ActivityAsphaltUploadPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsphaltUploadPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asphalt_upload_pounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsphaltUploadPoundsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.addPic;
      ImageFilterView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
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

      id = R.id.driverPhone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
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

      id = R.id.issueTankNumber;
      TextView issueTankNumber = ViewBindings.findChildViewById(rootView, id);
      if (issueTankNumber == null) {
        break missingId;
      }

      id = R.id.issueTankNumberCsl;
      ConstraintLayout issueTankNumberCsl = ViewBindings.findChildViewById(rootView, id);
      if (issueTankNumberCsl == null) {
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

      id = R.id.oilTemperature;
      TextView oilTemperature = ViewBindings.findChildViewById(rootView, id);
      if (oilTemperature == null) {
        break missingId;
      }

      id = R.id.oilTemperatureCsl;
      ConstraintLayout oilTemperatureCsl = ViewBindings.findChildViewById(rootView, id);
      if (oilTemperatureCsl == null) {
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

      id = R.id.receiptNumber;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.receiptNumberCsl;
      ConstraintLayout receiptNumberCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberCsl == null) {
        break missingId;
      }

      id = R.id.receiveCompany;
      TextView receiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (receiveCompany == null) {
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

      id = R.id.seal;
      TextView seal = ViewBindings.findChildViewById(rootView, id);
      if (seal == null) {
        break missingId;
      }

      id = R.id.sealCsl;
      ConstraintLayout sealCsl = ViewBindings.findChildViewById(rootView, id);
      if (sealCsl == null) {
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

      return new ActivityAsphaltUploadPoundsBinding((LinearLayout) rootView, addPic, carNo, del, driverName, driverPhone, fleetCsl, fleetName, issueTankNumber, issueTankNumberCsl, netWeight, netWeightCsl, oilTemperature, oilTemperatureCsl, outTime, pounds, receiptNumber, receiptNumberCsl, receiveCompany, remark, remarkCsl, roughWeight, roughWeightCsl, seal, sealCsl, specification, submit, supplyAddress, supplyCompany, tareWeight, tareWeightCsl, waagNsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

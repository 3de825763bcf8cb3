package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityScanAsphaltPoundsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView addPic;

  @NonNull
  public final TextView audit;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView netWeight;

  @NonNull
  public final TextView oilTemperature;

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
  public final TextView remark;

  @NonNull
  public final TextView roughWeight;

  @NonNull
  public final TextView seal;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView supplyAddress;

  @NonNull
  public final TextView supplyCompany;

  @NonNull
  public final TextView tareWeight;

  @NonNull
  public final NestedScrollView waagNsv;

  public ActivityScanAsphaltPoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView addPic, @NonNull TextView audit, @NonNull TextView carNo,
      @NonNull TextView driver, @NonNull TextView fleetName, @NonNull TextView materialName,
      @NonNull TextView netWeight, @NonNull TextView oilTemperature, @NonNull TextView outTime,
      @NonNull TextView pounds, @NonNull TextView projectName, @NonNull TextView receive,
      @NonNull TextView receiveCompany, @NonNull TextView remark, @NonNull TextView roughWeight,
      @NonNull TextView seal, @NonNull TextView specification, @NonNull TextView supplyAddress,
      @NonNull TextView supplyCompany, @NonNull TextView tareWeight,
      @NonNull NestedScrollView waagNsv) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.audit = audit;
    this.carNo = carNo;
    this.driver = driver;
    this.fleetName = fleetName;
    this.materialName = materialName;
    this.netWeight = netWeight;
    this.oilTemperature = oilTemperature;
    this.outTime = outTime;
    this.pounds = pounds;
    this.projectName = projectName;
    this.receive = receive;
    this.receiveCompany = receiveCompany;
    this.remark = remark;
    this.roughWeight = roughWeight;
    this.seal = seal;
    this.specification = specification;
    this.supplyAddress = supplyAddress;
    this.supplyCompany = supplyCompany;
    this.tareWeight = tareWeight;
    this.waagNsv = waagNsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAsphaltPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAsphaltPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_asphalt_pounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAsphaltPoundsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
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

      id = R.id.oilTemperature;
      TextView oilTemperature = ViewBindings.findChildViewById(rootView, id);
      if (oilTemperature == null) {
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.roughWeight;
      TextView roughWeight = ViewBindings.findChildViewById(rootView, id);
      if (roughWeight == null) {
        break missingId;
      }

      id = R.id.seal;
      TextView seal = ViewBindings.findChildViewById(rootView, id);
      if (seal == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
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

      id = R.id.waagNsv;
      NestedScrollView waagNsv = ViewBindings.findChildViewById(rootView, id);
      if (waagNsv == null) {
        break missingId;
      }

      return new ActivityScanAsphaltPoundsBinding((LinearLayout) rootView, addPic, audit, carNo,
          driver, fleetName, materialName, netWeight, oilTemperature, outTime, pounds, projectName,
          receive, receiveCompany, remark, roughWeight, seal, specification, supplyAddress,
          supplyCompany, tareWeight, waagNsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

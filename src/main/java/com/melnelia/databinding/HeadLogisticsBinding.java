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

import com.melnelia.R;

public final class HeadLogisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView AbnormalRcv;

  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final TextView abnormalMore;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView arrivalTimeTv;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView dispatchCountTv;

  @NonNull
  public final ConstraintLayout firstLevelCsl;

  @NonNull
  public final TextView firstLevelTv;

  @NonNull
  public final TextView logisticsTypeTv;

  @NonNull
  public final TextView outVehiclesTv;

  @NonNull
  public final TextView planRemarkTv;

  @NonNull
  public final TextView powerUpTimeTv;

  @NonNull
  public final ConstraintLayout pqTimeCsl;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView realityCountTv;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final TextView receivedTv;

  @NonNull
  public final TextView schedulesIdTv;

  @NonNull
  public final TextView schedulesStatusTv;

  @NonNull
  public final TextView surplusCountTv;

  public HeadLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView AbnormalRcv, @NonNull LinearLayout abnormalLl, @NonNull TextView abnormalMore, @NonNull ConstraintLayout addressCsl, @NonNull TextView arrivalTimeTv, @NonNull ConstraintLayout csl, @NonNull TextView dispatchCountTv, @NonNull ConstraintLayout firstLevelCsl, @NonNull TextView firstLevelTv, @NonNull TextView logisticsTypeTv, @NonNull TextView outVehiclesTv, @NonNull TextView planRemarkTv, @NonNull TextView powerUpTimeTv, @NonNull ConstraintLayout pqTimeCsl, @NonNull TextView productCountTv, @NonNull TextView productNameTv, @NonNull TextView progressTv, @NonNull TextView projectNameTv, @NonNull TextView realityCountTv, @NonNull TextView receiveAddressTv, @NonNull TextView receivedTv, @NonNull TextView schedulesIdTv, @NonNull TextView schedulesStatusTv, @NonNull TextView surplusCountTv) {
    this.root = rootView;
    this.AbnormalRcv = AbnormalRcv;
    this.abnormalLl = abnormalLl;
    this.abnormalMore = abnormalMore;
    this.addressCsl = addressCsl;
    this.arrivalTimeTv = arrivalTimeTv;
    this.csl = csl;
    this.dispatchCountTv = dispatchCountTv;
    this.firstLevelCsl = firstLevelCsl;
    this.firstLevelTv = firstLevelTv;
    this.logisticsTypeTv = logisticsTypeTv;
    this.outVehiclesTv = outVehiclesTv;
    this.planRemarkTv = planRemarkTv;
    this.powerUpTimeTv = powerUpTimeTv;
    this.pqTimeCsl = pqTimeCsl;
    this.productCountTv = productCountTv;
    this.productNameTv = productNameTv;
    this.progressTv = progressTv;
    this.projectNameTv = projectNameTv;
    this.realityCountTv = realityCountTv;
    this.receiveAddressTv = receiveAddressTv;
    this.receivedTv = receivedTv;
    this.schedulesIdTv = schedulesIdTv;
    this.schedulesStatusTv = schedulesStatusTv;
    this.surplusCountTv = surplusCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AbnormalRcv;
      RecyclerView AbnormalRcv = ViewBindings.findChildViewById(rootView, id);
      if (AbnormalRcv == null) {
        break missingId;
      }

      id = R.id.abnormalLl;
      LinearLayout abnormalLl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLl == null) {
        break missingId;
      }

      id = R.id.abnormalMore;
      TextView abnormalMore = ViewBindings.findChildViewById(rootView, id);
      if (abnormalMore == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTv;
      TextView arrivalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTv == null) {
        break missingId;
      }

      id = R.id.csl;
      ConstraintLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.dispatchCountTv;
      TextView dispatchCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCountTv == null) {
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

      id = R.id.logisticsTypeTv;
      TextView logisticsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTypeTv == null) {
        break missingId;
      }

      id = R.id.outVehiclesTv;
      TextView outVehiclesTv = ViewBindings.findChildViewById(rootView, id);
      if (outVehiclesTv == null) {
        break missingId;
      }

      id = R.id.planRemarkTv;
      TextView planRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (planRemarkTv == null) {
        break missingId;
      }

      id = R.id.powerUpTimeTv;
      TextView powerUpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (powerUpTimeTv == null) {
        break missingId;
      }

      id = R.id.pqTimeCsl;
      ConstraintLayout pqTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqTimeCsl == null) {
        break missingId;
      }

      id = R.id.productCountTv;
      TextView productCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.realityCountTv;
      TextView realityCountTv = ViewBindings.findChildViewById(rootView, id);
      if (realityCountTv == null) {
        break missingId;
      }

      id = R.id.receiveAddressTv;
      TextView receiveAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressTv == null) {
        break missingId;
      }

      id = R.id.receivedTv;
      TextView receivedTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedTv == null) {
        break missingId;
      }

      id = R.id.schedulesIdTv;
      TextView schedulesIdTv = ViewBindings.findChildViewById(rootView, id);
      if (schedulesIdTv == null) {
        break missingId;
      }

      id = R.id.schedulesStatusTv;
      TextView schedulesStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (schedulesStatusTv == null) {
        break missingId;
      }

      id = R.id.surplusCountTv;
      TextView surplusCountTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusCountTv == null) {
        break missingId;
      }

      return new HeadLogisticsBinding((LinearLayout) rootView, AbnormalRcv, abnormalLl, abnormalMore, addressCsl, arrivalTimeTv, csl, dispatchCountTv, firstLevelCsl, firstLevelTv, logisticsTypeTv, outVehiclesTv, planRemarkTv, powerUpTimeTv, pqTimeCsl, productCountTv, productNameTv, progressTv, projectNameTv, realityCountTv, receiveAddressTv, receivedTv, schedulesIdTv, schedulesStatusTv, surplusCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

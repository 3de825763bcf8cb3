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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.melnelia.R;

public final class ActivityDriverDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout abnormalCsl;

  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final RecyclerView abnormalRcv;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView assignCar;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView deliverContactName;

  @NonNull
  public final TextView deliverContactPhone;

  @NonNull
  public final ConstraintLayout deliverContactPhoneCsl;

  @NonNull
  public final SmartRefreshLayout driverSrf;

  @NonNull
  public final TitleBar driverTb;

  @NonNull
  public final TextView driverTip;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView grabOrder;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout ongoing;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView planCarTv;

  @NonNull
  public final TextView planNo;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remindLl;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView saleRemark;

  @NonNull
  public final TextView scheduleNo;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView uploadReceipt;

  @NonNull
  public final LinearLayout wait;

  @NonNull
  public final TextView weightLimit;

  public ActivityDriverDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout abnormalCsl, @NonNull LinearLayout abnormalLl, @NonNull RecyclerView abnormalRcv, @NonNull TextView address, @NonNull ConstraintLayout addressCsl, @NonNull TextView assignCar, @NonNull TextView current, @NonNull TextView deliverContactName, @NonNull TextView deliverContactPhone, @NonNull ConstraintLayout deliverContactPhoneCsl, @NonNull SmartRefreshLayout driverSrf, @NonNull TitleBar driverTb, @NonNull TextView driverTip, @NonNull TextView enterTime, @NonNull TextView grabOrder, @NonNull TextView inTime, @NonNull TextView merchantName, @NonNull LinearLayout ongoing, @NonNull TextView orderMore, @NonNull TextView outTime, @NonNull TextView planCarTv, @NonNull TextView planNo, @NonNull TextView pounds, @NonNull TextView productName, @NonNull TextView projectName, @NonNull TextView receiptNumber, @NonNull TextView remark, @NonNull LinearLayout remindLl, @NonNull TextView remindTime, @NonNull TextView saleRemark, @NonNull TextView scheduleNo, @NonNull TextView track, @NonNull TextView uploadReceipt, @NonNull LinearLayout wait, @NonNull TextView weightLimit) {
    this.root = rootView;
    this.abnormalCsl = abnormalCsl;
    this.abnormalLl = abnormalLl;
    this.abnormalRcv = abnormalRcv;
    this.address = address;
    this.addressCsl = addressCsl;
    this.assignCar = assignCar;
    this.current = current;
    this.deliverContactName = deliverContactName;
    this.deliverContactPhone = deliverContactPhone;
    this.deliverContactPhoneCsl = deliverContactPhoneCsl;
    this.driverSrf = driverSrf;
    this.driverTb = driverTb;
    this.driverTip = driverTip;
    this.enterTime = enterTime;
    this.grabOrder = grabOrder;
    this.inTime = inTime;
    this.merchantName = merchantName;
    this.ongoing = ongoing;
    this.orderMore = orderMore;
    this.outTime = outTime;
    this.planCarTv = planCarTv;
    this.planNo = planNo;
    this.pounds = pounds;
    this.productName = productName;
    this.projectName = projectName;
    this.receiptNumber = receiptNumber;
    this.remark = remark;
    this.remindLl = remindLl;
    this.remindTime = remindTime;
    this.saleRemark = saleRemark;
    this.scheduleNo = scheduleNo;
    this.track = track;
    this.uploadReceipt = uploadReceipt;
    this.wait = wait;
    this.weightLimit = weightLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.abnormalRcv;
      RecyclerView abnormalRcv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRcv == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.assignCar;
      TextView assignCar = ViewBindings.findChildViewById(rootView, id);
      if (assignCar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.deliverContactName;
      TextView deliverContactName = ViewBindings.findChildViewById(rootView, id);
      if (deliverContactName == null) {
        break missingId;
      }

      id = R.id.deliverContactPhone;
      TextView deliverContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliverContactPhone == null) {
        break missingId;
      }

      id = R.id.deliverContactPhoneCsl;
      ConstraintLayout deliverContactPhoneCsl = ViewBindings.findChildViewById(rootView, id);
      if (deliverContactPhoneCsl == null) {
        break missingId;
      }

      id = R.id.driverSrf;
      SmartRefreshLayout driverSrf = ViewBindings.findChildViewById(rootView, id);
      if (driverSrf == null) {
        break missingId;
      }

      id = R.id.driverTb;
      TitleBar driverTb = ViewBindings.findChildViewById(rootView, id);
      if (driverTb == null) {
        break missingId;
      }

      id = R.id.driverTip;
      TextView driverTip = ViewBindings.findChildViewById(rootView, id);
      if (driverTip == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.grabOrder;
      TextView grabOrder = ViewBindings.findChildViewById(rootView, id);
      if (grabOrder == null) {
        break missingId;
      }

      id = R.id.inTime;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.ongoing;
      LinearLayout ongoing = ViewBindings.findChildViewById(rootView, id);
      if (ongoing == null) {
        break missingId;
      }

      id = R.id.orderMore;
      TextView orderMore = ViewBindings.findChildViewById(rootView, id);
      if (orderMore == null) {
        break missingId;
      }

      id = R.id.outTime;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.planCarTv;
      TextView planCarTv = ViewBindings.findChildViewById(rootView, id);
      if (planCarTv == null) {
        break missingId;
      }

      id = R.id.planNo;
      TextView planNo = ViewBindings.findChildViewById(rootView, id);
      if (planNo == null) {
        break missingId;
      }

      id = R.id.pounds;
      TextView pounds = ViewBindings.findChildViewById(rootView, id);
      if (pounds == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.receiptNumber;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remindLl;
      LinearLayout remindLl = ViewBindings.findChildViewById(rootView, id);
      if (remindLl == null) {
        break missingId;
      }

      id = R.id.remindTime;
      TextView remindTime = ViewBindings.findChildViewById(rootView, id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.saleRemark;
      TextView saleRemark = ViewBindings.findChildViewById(rootView, id);
      if (saleRemark == null) {
        break missingId;
      }

      id = R.id.scheduleNo;
      TextView scheduleNo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNo == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.uploadReceipt;
      TextView uploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceipt == null) {
        break missingId;
      }

      id = R.id.wait;
      LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.weightLimit;
      TextView weightLimit = ViewBindings.findChildViewById(rootView, id);
      if (weightLimit == null) {
        break missingId;
      }

      return new ActivityDriverDetailBinding((LinearLayout) rootView, abnormalCsl, abnormalLl, abnormalRcv, address, addressCsl, assignCar, current, deliverContactName, deliverContactPhone, deliverContactPhoneCsl, driverSrf, driverTb, driverTip, enterTime, grabOrder, inTime, merchantName, ongoing, orderMore, outTime, planCarTv, planNo, pounds, productName, projectName, receiptNumber, remark, remindLl, remindTime, saleRemark, scheduleNo, track, uploadReceipt, wait, weightLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

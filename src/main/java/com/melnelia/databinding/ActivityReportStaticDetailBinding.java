package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportStaticDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView downLoad;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView rangTime;

  @NonNull
  public final TextView reportCategory;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final RecyclerView reportRcv;

  @NonNull
  public final SmartRefreshLayout reportSrf;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView sendEmail;

  @NonNull
  public final TitleBar titleBar;

  public ActivityReportStaticDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime, @NonNull TextView downLoad, @NonNull TextView merchantName, @NonNull TextView rangTime, @NonNull TextView reportCategory, @NonNull TextView reportName, @NonNull RecyclerView reportRcv, @NonNull SmartRefreshLayout reportSrf, @NonNull LinearLayout rootLl, @NonNull TextView sendEmail, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.downLoad = downLoad;
    this.merchantName = merchantName;
    this.rangTime = rangTime;
    this.reportCategory = reportCategory;
    this.reportName = reportName;
    this.reportRcv = reportRcv;
    this.reportSrf = reportSrf;
    this.rootLl = rootLl;
    this.sendEmail = sendEmail;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStaticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStaticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_static_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStaticDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.downLoad;
      TextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.rangTime;
      TextView rangTime = ViewBindings.findChildViewById(rootView, id);
      if (rangTime == null) {
        break missingId;
      }

      id = R.id.reportCategory;
      TextView reportCategory = ViewBindings.findChildViewById(rootView, id);
      if (reportCategory == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.reportRcv;
      RecyclerView reportRcv = ViewBindings.findChildViewById(rootView, id);
      if (reportRcv == null) {
        break missingId;
      }

      id = R.id.reportSrf;
      SmartRefreshLayout reportSrf = ViewBindings.findChildViewById(rootView, id);
      if (reportSrf == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReportStaticDetailBinding((LinearLayout) rootView, createTime, downLoad, merchantName, rangTime, reportCategory, reportName, reportRcv, reportSrf, rootLl, sendEmail, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ViewScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final TextView capacityTv;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalTv;

  public ViewScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl, @NonNull TextView capacityTv, @NonNull ConstraintLayout progressLayout, @NonNull TextView progressTv, @NonNull View progressView, @NonNull TextView showTv, @NonNull TextView timeTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.capacityTv = capacityTv;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.progressView = progressView;
    this.showTv = showTv;
    this.timeTv = timeTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addLl;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.capacityTv;
      TextView capacityTv = ViewBindings.findChildViewById(rootView, id);
      if (capacityTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.showTv;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      return new ViewScheduleBinding((LinearLayout) rootView, addLl, capacityTv, progressLayout, progressTv, progressView, showTv, timeTv, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

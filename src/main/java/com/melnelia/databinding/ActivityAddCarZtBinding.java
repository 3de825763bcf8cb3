package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.bar.TitleBar;

import com.melnelia.R;

public final class ActivityAddCarZtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar commonTb;

  @NonNull
  public final EditText count;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  public ActivityAddCarZtBinding(@NonNull LinearLayout rootView, @NonNull TitleBar commonTb,
      @NonNull EditText count, @NonNull ConstraintLayout fleetCsl, @NonNull TextView fleetName,
      @NonNull EditText remark, @NonNull TextView submit, @NonNull TextView time,
      @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.commonTb = commonTb;
    this.count = count;
    this.fleetCsl = fleetCsl;
    this.fleetName = fleetName;
    this.remark = remark;
    this.submit = submit;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_car_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarZtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.commonTb;
      TitleBar commonTb = ViewBindings.findChildViewById(rootView, id);
      if (commonTb == null) {
        break missingId;
      }

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      return new ActivityAddCarZtBinding((LinearLayout) rootView, commonTb, count, fleetCsl,
          fleetName, remark, submit, time, timeCsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

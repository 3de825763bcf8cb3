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

public final class HeadPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headProjectName;

  @NonNull
  public final ConstraintLayout settleRecordCsl;

  public HeadPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView headProjectName, @NonNull ConstraintLayout settleRecordCsl) {
    this.rootView = rootView;
    this.headProjectName = headProjectName;
    this.settleRecordCsl = settleRecordCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPaymentDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.headProjectName;
      TextView headProjectName = ViewBindings.findChildViewById(rootView, id);
      if (headProjectName == null) {
        break missingId;
      }

      id = R.id.settleRecordCsl;
      ConstraintLayout settleRecordCsl = ViewBindings.findChildViewById(rootView, id);
      if (settleRecordCsl == null) {
        break missingId;
      }

      return new HeadPaymentDetailBinding((LinearLayout) rootView, headProjectName, settleRecordCsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

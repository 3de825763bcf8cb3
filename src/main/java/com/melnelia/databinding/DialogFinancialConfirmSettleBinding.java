/*
 * Binds the dialog_financial_confirm_settle layout: a LinearLayout root with one ImageView, img,
 * and five TextViews, all required. The inflate methods build the view tree and delegate to bind.
 * bind finds the six children by id in a fixed order and throws at the first absent one, so a
 * returned binding never has a null field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class DialogFinancialConfirmSettleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView receiptPrice;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tip;

  public DialogFinancialConfirmSettleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView img, @NonNull TextView makeSure,
      @NonNull TextView receiptPrice, @NonNull TextView remark, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.img = img;
    this.makeSure = makeSure;
    this.receiptPrice = receiptPrice;
    this.remark = remark;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinancialConfirmSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinancialConfirmSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only informs LayoutParams. The conditional
    // addView that follows does the attaching and throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.dialog_financial_confirm_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinancialConfirmSettleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: each null check records the id and breaks to the
    // error path below. The first missing child in the order cancel, img, makeSure, receiptPrice,
    // remark, tip is the one reported.
    missingId: {
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      TextView makeSure = ViewBindings.findChildViewById(rootView, R.id.makeSure);
      if (makeSure == null) {
        id = R.id.makeSure;
        break missingId;
      }

      TextView receiptPrice = ViewBindings.findChildViewById(rootView, R.id.receiptPrice);
      if (receiptPrice == null) {
        id = R.id.receiptPrice;
        break missingId;
      }

      TextView remark = ViewBindings.findChildViewById(rootView, R.id.remark);
      if (remark == null) {
        id = R.id.remark;
        break missingId;
      }

      TextView tip = ViewBindings.findChildViewById(rootView, R.id.tip);
      if (tip == null) {
        id = R.id.tip;
        break missingId;
      }

      // Reached only when all six lookups succeeded. The unchecked cast needs the root itself to
      // be a LinearLayout.
      return new DialogFinancialConfirmSettleBinding((LinearLayout) rootView, cancel, img, makeSure,
          receiptPrice, remark, tip);
    }
    // Example: a layout missing both img and tip reports only img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

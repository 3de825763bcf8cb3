/*
 * Binds the pop_receipt_price_box layout: a LinearLayout root with a required ImageView img and
 * three required TextViews, receiptPrice, remark and remarkTv. inflate builds the tree and passes
 * it to bind, which looks each id up in order and either builds the binding or throws, naming the
 * first missing view.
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

public final class PopReceiptPriceBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView receiptPrice;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTv;

  /**
   * Only bind calls this, once all four lookups have returned views, so every field is non-null.
   */
  private PopReceiptPriceBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView receiptPrice, @NonNull TextView remark, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.img = img;
    this.receiptPrice = receiptPrice;
    this.remark = remark;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReceiptPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReceiptPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching happens by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.pop_receipt_price_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReceiptPriceBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run img, receiptPrice, remark, remarkTv; with remark and img both missing, img is
    // reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.receiptPrice;
      TextView receiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrice == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopReceiptPriceBoxBinding((LinearLayout) rootView, img, receiptPrice, remark,
          remarkTv);
    }
    // id holds the failed lookup, which is turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

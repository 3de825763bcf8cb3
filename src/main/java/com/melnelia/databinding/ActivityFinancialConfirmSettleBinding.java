/*
 * Binds the activity_financial_confirm_settle layout, exposing its LinearLayout root and six
 * children as typed, public final fields. inflate creates the tree and passes it to bind. bind
 * checks the children in a fixed order and builds the binding only when all of them exist. If one
 * is missing, bind throws a NullPointerException that names that child.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityFinancialConfirmSettleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView del;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView receiptPrice;

  @NonNull
  public final ConstraintLayout receiptPriceCsl;

  @NonNull
  public final TextView submit;

  /**
   * No argument is checked here. Only bind ensures that each view really came from this layout.
   */
  public ActivityFinancialConfirmSettleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPic, @NonNull TextView del, @NonNull EditText reason,
      @NonNull TextView receiptPrice, @NonNull ConstraintLayout receiptPriceCsl,
      @NonNull TextView submit) {
    this.root = rootView;
    this.addPic = addPic;
    this.del = del;
    this.reason = reason;
    this.receiptPrice = receiptPrice;
    this.receiptPriceCsl = receiptPriceCsl;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * This builds a detached tree with no parent, leaving the root without container LayoutParams.
   */
  @NonNull
  public static ActivityFinancialConfirmSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialConfirmSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root and not the parent, which bind needs as its
    // search root.
    View view = inflater.inflate(R.layout.activity_financial_confirm_settle, parent, false);
    if (attachToParent) {
      // This is the manual attach step, and it needs a non-null parent when attachToParent is
      // true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityFinancialConfirmSettleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // When a lookup breaks out of this block, id still holds the resource that lookup tried, so
    // the message after the block can name it.
    missingId: {
      id = R.id.addPic;
      // findChildViewById searches below rootView, so an id placed on the root element would not
      // be found.
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.receiptPrice;
      TextView receiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrice == null) {
        break missingId;
      }

      id = R.id.receiptPriceCsl;
      ConstraintLayout receiptPriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiptPriceCsl == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast fails once every child has been found.
      return new ActivityFinancialConfirmSettleBinding((LinearLayout) rootView, addPic, del,
          reason, receiptPrice, receiptPriceCsl, submit);
    }
    // For example, if addPic, del and reason are found but receiptPrice is not, id is
    // R.id.receiptPrice, and the two lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

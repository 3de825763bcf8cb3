/*
 * Holds typed references to the thirteen views of the item_apple_settle layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and end in bind.
 * Callers can also pass an already inflated view straight to bind. bind resolves each required
 * child by id and hands them to the constructor, which stores them in final fields that never
 * change afterwards.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemAppleSettleBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout only after every child lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customName;

  @NonNull
  public final EditText discountEt;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final ImageFilterView productIv;

  /**
   * A Guideline only positions other views, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline productLine;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpecification;

  public ItemAppleSettleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customName,
      @NonNull EditText discountEt, @NonNull TextView discountTv, @NonNull TextView orderDate,
      @NonNull TextView orderMoney, @NonNull TextView orderNo, @NonNull ImageView productBg,
      @NonNull ImageFilterView productIv, @NonNull Guideline productLine,
      @NonNull TextView productMoney, @NonNull TextView productName,
      @NonNull TextView productSpecification) {
    this.rootView = rootView;
    this.customName = customName;
    this.discountEt = discountEt;
    this.discountTv = discountTv;
    this.orderDate = orderDate;
    this.orderMoney = orderMoney;
    this.orderNo = orderNo;
    this.productBg = productBg;
    this.productIv = productIv;
    this.productLine = productLine;
    this.productMoney = productMoney;
    this.productName = productName;
    this.productSpecification = productSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppleSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attaching stays false because
    // inflating with attach true would return the parent rather than this root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.item_apple_settle, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppleSettleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before searching, so after a break id still holds the id that failed. A
    // fully successful run returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.customName;
      TextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.discountEt;
      EditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.productBg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageFilterView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productLine;
      Guideline productLine = ViewBindings.findChildViewById(rootView, id);
      if (productLine == null) {
        break missingId;
      }

      id = R.id.productMoney;
      TextView productMoney = ViewBindings.findChildViewById(rootView, id);
      if (productMoney == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productSpecification;
      TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      // Casting here means a missing child is reported before a root of the wrong type would be.
      return new ItemAppleSettleBinding((ConstraintLayout) rootView, customName, discountEt,
          discountTv, orderDate, orderMoney, orderNo, productBg, productIv, productLine,
          productMoney, productName, productSpecification);
    }
    // Example: if orderDate is absent, id was last set to R.id.orderDate, so the message ends with
    // its full name in package:id/orderDate form, and the eight later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

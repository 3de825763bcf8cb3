/*
 * Binds the activity_sale_complete_order layout to typed, non-null fields so callers reach its
 * views without their own ID lookups. Both inflate methods inflate that layout and end in bind,
 * and a caller holding an already inflated root can call bind directly. bind resolves twenty-six
 * child views by ID in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException naming that ID. An instance is created only when every lookup has
 * succeeded, and its final fields are set once in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Meets the ViewBinding contract by returning the bound LinearLayout from getRoot.
 */
public final class ActivitySaleCompleteOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it receives to LinearLayout, so a layout
   * whose root is any other class fails there with ClassCastException and never reaches this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView amountPaidTv;

  @NonNull
  public final TextView completeOrder;

  @NonNull
  public final NestedScrollView completedOrderNsv;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final TextView productCompleteCount;

  @NonNull
  public final TextView productCompleteCountTv;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productTotalPrice;

  @NonNull
  public final TextView productTotalPriceTv;

  @NonNull
  public final TextView productUnitPrice;

  @NonNull
  public final TextView productUnitPriceTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final ConstraintLayout returnPriceCsl;

  @NonNull
  public final TextView returnPriceTv;

  @NonNull
  public final TextView shipPrice;

  @NonNull
  public final TextView shipPriceTv;

  @NonNull
  public final TextView totalPreference;

  @NonNull
  public final ConstraintLayout totalPreferenceCsl;

  @NonNull
  public final TextView totalPreferenceTv;

  public ActivitySaleCompleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountPaid, @NonNull TextView amountPaidTv, @NonNull TextView completeOrder,
      @NonNull NestedScrollView completedOrderNsv, @NonNull TextView payCompanyName,
      @NonNull TextView payCompanyNameTv, @NonNull TextView productCompleteCount,
      @NonNull TextView productCompleteCountTv, @NonNull TextView productCount,
      @NonNull TextView productCountTv, @NonNull TextView productName, @NonNull TextView productNameTv,
      @NonNull TextView productTotalPrice, @NonNull TextView productTotalPriceTv,
      @NonNull TextView productUnitPrice, @NonNull TextView productUnitPriceTv,
      @NonNull TextView projectName, @NonNull TextView projectNameTv, @NonNull TextView returnPrice,
      @NonNull ConstraintLayout returnPriceCsl, @NonNull TextView returnPriceTv,
      @NonNull TextView shipPrice, @NonNull TextView shipPriceTv, @NonNull TextView totalPreference,
      @NonNull ConstraintLayout totalPreferenceCsl, @NonNull TextView totalPreferenceTv) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountPaidTv = amountPaidTv;
    this.completeOrder = completeOrder;
    this.completedOrderNsv = completedOrderNsv;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.productCompleteCount = productCompleteCount;
    this.productCompleteCountTv = productCompleteCountTv;
    this.productCount = productCount;
    this.productCountTv = productCountTv;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.productTotalPrice = productTotalPrice;
    this.productTotalPriceTv = productTotalPriceTv;
    this.productUnitPrice = productUnitPrice;
    this.productUnitPriceTv = productUnitPriceTv;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.returnPrice = returnPrice;
    this.returnPriceCsl = returnPriceCsl;
    this.returnPriceTv = returnPriceTv;
    this.shipPrice = shipPrice;
    this.shipPriceTv = shipPriceTv;
    this.totalPreference = totalPreference;
    this.totalPreferenceCsl = totalPreferenceCsl;
    this.totalPreferenceTv = totalPreferenceTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment. Without a parent,
   * LayoutInflater has nothing to generate layout params from for the root.
   */
  @NonNull
  public static ActivitySaleCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated for the root, but attach is always
    // false here so that the addView below is the only place the view joins the parent. As a
    // result, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment, so if a required view is missing, the root may already
    // be inside parent when bind throws.
    return bind(root);
  }

  /**
   * Worked example: if amountPaid and amountPaidTv are found but completeOrder is not, id holds
   * R.id.completeOrder at the break. The remaining twenty-three lookups never run, and the
   * exception message ends with that resource's name.
   */
  @NonNull
  public static ActivitySaleCompleteOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Every step writes id before its lookup, so a break always leaves id pointing at the view
      // that failed.
      id = R.id.amountPaid;
      // findChildViewById searches below rootView. Because the result is assigned to a typed
      // local, a view with this ID but an incompatible class fails with ClassCastException rather
      // than with the missing-view exception.
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.amountPaidTv;
      TextView amountPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTv == null) {
        break missingId;
      }

      id = R.id.completeOrder;
      TextView completeOrder = ViewBindings.findChildViewById(rootView, id);
      if (completeOrder == null) {
        break missingId;
      }

      id = R.id.completedOrderNsv;
      NestedScrollView completedOrderNsv = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderNsv == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.payCompanyNameTv;
      TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.productCompleteCount;
      TextView productCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (productCompleteCount == null) {
        break missingId;
      }

      id = R.id.productCompleteCountTv;
      TextView productCompleteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCompleteCountTv == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productCountTv;
      TextView productCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productTotalPrice;
      TextView productTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productTotalPrice == null) {
        break missingId;
      }

      id = R.id.productTotalPriceTv;
      TextView productTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.productUnitPrice;
      TextView productUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPrice == null) {
        break missingId;
      }

      id = R.id.productUnitPriceTv;
      TextView productUnitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.returnPrice;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.returnPriceCsl;
      ConstraintLayout returnPriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceCsl == null) {
        break missingId;
      }

      id = R.id.returnPriceTv;
      TextView returnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceTv == null) {
        break missingId;
      }

      id = R.id.shipPrice;
      TextView shipPrice = ViewBindings.findChildViewById(rootView, id);
      if (shipPrice == null) {
        break missingId;
      }

      id = R.id.shipPriceTv;
      TextView shipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shipPriceTv == null) {
        break missingId;
      }

      id = R.id.totalPreference;
      TextView totalPreference = ViewBindings.findChildViewById(rootView, id);
      if (totalPreference == null) {
        break missingId;
      }

      id = R.id.totalPreferenceCsl;
      ConstraintLayout totalPreferenceCsl = ViewBindings.findChildViewById(rootView, id);
      if (totalPreferenceCsl == null) {
        break missingId;
      }

      id = R.id.totalPreferenceTv;
      TextView totalPreferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPreferenceTv == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast requires rootView
      // itself to be a LinearLayout.
      return new ActivitySaleCompleteOrderBinding((LinearLayout) rootView, amountPaid,
          amountPaidTv, completeOrder, completedOrderNsv, payCompanyName, payCompanyNameTv,
          productCompleteCount, productCompleteCountTv, productCount, productCountTv, productName,
          productNameTv, productTotalPrice, productTotalPriceTv, productUnitPrice,
          productUnitPriceTv, projectName, projectNameTv, returnPrice, returnPriceCsl, returnPriceTv,
          shipPrice, shipPriceTv, totalPreference, totalPreferenceCsl, totalPreferenceTv);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

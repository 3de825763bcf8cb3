/*
 * Binds the item_project_manage_detail_item layout to typed fields. Its ConstraintLayout root
 * holds twelve required children: seven TextViews, three ImageViews, an ImageFilterView and a
 * Guideline. inflate builds the tree and passes its root to bind. bind looks each child up by id
 * in field order and fails on the first one that is absent, so a binding object exists only when
 * all twelve were found. The constructor stores the views it is given without checking them;
 * getRoot and the fields then return those stored views.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemProjectManageDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderInvoiceIv;

  @NonNull
  public final ImageView orderSettleIv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView productBg;

  /**
   * productIv is typed as ImageFilterView, so callers get that class's members without casting.
   * The view in the layout must be an ImageFilterView or a subclass, because assigning the generic
   * lookup result casts to that type.
   */
  @NonNull
  public final ImageFilterView productIv;

  /**
   * productLine is a Guideline, a ConstraintLayout positioning helper that draws nothing, yet bind
   * still requires it to be present like every other child.
   */
  @NonNull
  public final Guideline productLine;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpecification;

  @NonNull
  public final TextView replenishGoods;

  public ItemProjectManageDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customName, @NonNull TextView orderDate,
      @NonNull ImageView orderInvoiceIv, @NonNull ImageView orderSettleIv,
      @NonNull TextView orderStatus, @NonNull ImageView productBg,
      @NonNull ImageFilterView productIv, @NonNull Guideline productLine,
      @NonNull TextView productMoney, @NonNull TextView productName,
      @NonNull TextView productSpecification, @NonNull TextView replenishGoods) {
    this.rootView = rootView;
    this.customName = customName;
    this.orderDate = orderDate;
    this.orderInvoiceIv = orderInvoiceIv;
    this.orderSettleIv = orderSettleIv;
    this.orderStatus = orderStatus;
    this.productBg = productBg;
    this.productIv = productIv;
    this.productLine = productLine;
    this.productMoney = productMoney;
    this.productName = productName;
    this.productSpecification = productSpecification;
    this.replenishGoods = replenishGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectManageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectManageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; the addView below
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_manage_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectManageDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in constructor-argument order. If everything up to productIv is found
    // but productLine is missing, id holds R.id.productLine at the break, the exception names it,
    // and the last four lookups are skipped.
    missingId: {
      id = R.id.customName;
      TextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderInvoiceIv;
      ImageView orderInvoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceIv == null) {
        break missingId;
      }

      id = R.id.orderSettleIv;
      ImageView orderSettleIv = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleIv == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.replenishGoods;
      TextView replenishGoods = ViewBindings.findChildViewById(rootView, id);
      if (replenishGoods == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemProjectManageDetailItemBinding((ConstraintLayout) rootView, customName,
          orderDate, orderInvoiceIv, orderSettleIv, orderStatus, productBg, productIv, productLine,
          productMoney, productName, productSpecification, replenishGoods);
    }
    // The resource name gives the message the package:type/entry form of whichever id was recorded
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the R.layout.view_order_specific layout, so callers can
 * use them without looking each one up again. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by resource ID, in a fixed
 * order, and builds an instance from the results; it can also be called directly on a root that
 * was inflated elsewhere. Every reference is final and set once in the constructor. If any
 * required child is missing, bind throws a NullPointerException that names it, so no partly filled
 * binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ViewOrderSpecificBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First child that bind looks up, so it is the one reported when the root does not contain this
   * layout's views at all.
   */
  @NonNull
  public final LinearLayout collectLl;

  /**
   * The plain, Arrow and Tv references here and in the groups below are each resolved by their own
   * ID; none is found through another, so each must exist in the layout on its own.
   */
  @NonNull
  public final TextView coupons;

  @NonNull
  public final ImageView couponsArrow;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView createTimeArrow;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final ImageView dealTimeArrow;

  @NonNull
  public final TextView dealTimeTv;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView discountArrow;

  /**
   * Typed as ConstraintLayout, unlike the TextView and ImageView fields, so the view under this ID
   * must be a ConstraintLayout or its subclass.
   */
  @NonNull
  public final ConstraintLayout discountCsl;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final ImageView goodsTotalArrow;

  @NonNull
  public final TextView goodsTotalTv;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final ImageView orderCopyArrow;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderSplit;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView payArrow;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final ImageView payTimeArrow;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final ImageView returnPriceArrow;

  /**
   * Second ConstraintLayout reference; the same type rule applies as for discountCsl.
   */
  @NonNull
  public final ConstraintLayout returnPriceCsl;

  @NonNull
  public final TextView returnPriceTv;

  @NonNull
  public final TextView transferMoney;

  @NonNull
  public final ImageView transferMoneyArrow;

  @NonNull
  public final TextView transferMoneyTv;

  public ViewOrderSpecificBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collectLl,
      @NonNull TextView coupons, @NonNull ImageView couponsArrow, @NonNull TextView couponsTv,
      @NonNull TextView createTime, @NonNull ImageView createTimeArrow,
      @NonNull TextView createTimeTv, @NonNull TextView dealTime, @NonNull ImageView dealTimeArrow,
      @NonNull TextView dealTimeTv, @NonNull TextView discount, @NonNull ImageView discountArrow,
      @NonNull ConstraintLayout discountCsl, @NonNull TextView discountTv,
      @NonNull TextView goodsTotal, @NonNull ImageView goodsTotalArrow,
      @NonNull TextView goodsTotalTv, @NonNull TextView orderCopy,
      @NonNull ImageView orderCopyArrow, @NonNull TextView orderId, @NonNull TextView orderIdTv,
      @NonNull TextView orderSplit, @NonNull TextView pay, @NonNull ImageView payArrow,
      @NonNull TextView payTime, @NonNull ImageView payTimeArrow, @NonNull TextView payTimeTv,
      @NonNull TextView payTv, @NonNull TextView returnPrice,
      @NonNull ImageView returnPriceArrow, @NonNull ConstraintLayout returnPriceCsl,
      @NonNull TextView returnPriceTv, @NonNull TextView transferMoney,
      @NonNull ImageView transferMoneyArrow, @NonNull TextView transferMoneyTv) {
    this.rootView = rootView;
    this.collectLl = collectLl;
    this.coupons = coupons;
    this.couponsArrow = couponsArrow;
    this.couponsTv = couponsTv;
    this.createTime = createTime;
    this.createTimeArrow = createTimeArrow;
    this.createTimeTv = createTimeTv;
    this.dealTime = dealTime;
    this.dealTimeArrow = dealTimeArrow;
    this.dealTimeTv = dealTimeTv;
    this.discount = discount;
    this.discountArrow = discountArrow;
    this.discountCsl = discountCsl;
    this.discountTv = discountTv;
    this.goodsTotal = goodsTotal;
    this.goodsTotalArrow = goodsTotalArrow;
    this.goodsTotalTv = goodsTotalTv;
    this.orderCopy = orderCopy;
    this.orderCopyArrow = orderCopyArrow;
    this.orderId = orderId;
    this.orderIdTv = orderIdTv;
    this.orderSplit = orderSplit;
    this.pay = pay;
    this.payArrow = payArrow;
    this.payTime = payTime;
    this.payTimeArrow = payTimeArrow;
    this.payTimeTv = payTimeTv;
    this.payTv = payTv;
    this.returnPrice = returnPrice;
    this.returnPriceArrow = returnPriceArrow;
    this.returnPriceCsl = returnPriceCsl;
    this.returnPriceTv = returnPriceTv;
    this.transferMoney = transferMoney;
    this.transferMoneyArrow = transferMoneyArrow;
    this.transferMoneyTv = transferMoneyTv;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached to anything and gets no layout
   * params from a parent; the caller must add it to a view tree itself.
   */
  @NonNull
  public static ViewOrderSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because it is dereferenced directly when
   * the root is added.
   */
  @NonNull
  public static ViewOrderSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. LayoutInflater
    // returns the parent rather than the new root when it attaches, so this keeps root pointing at
    // the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.view_order_specific, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here, before
      // any binding is made.
      parent.addView(root);
    }
    // Attaching happens before bind, so a lookup failure in bind leaves the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderSpecificBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that failed,
    // which is what the error message reports.
    int id;
    // Labeled block: any null lookup breaks out past the return statement and falls through to the
    // throw, so a single exit point serves all 35 checks.
    missingId: {
      id = R.id.collectLl;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view of a different type under this ID fails with ClassCastException, not
      // through the null path.
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if coupons is found
      // but couponsArrow is not, id is R.id.couponsArrow when the block exits, and any later
      // missing views go unreported.
      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.couponsArrow;
      ImageView couponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponsArrow == null) {
        break missingId;
      }

      id = R.id.couponsTv;
      TextView couponsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsTv == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTimeArrow;
      ImageView createTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (createTimeArrow == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.dealTime;
      TextView dealTime = ViewBindings.findChildViewById(rootView, id);
      if (dealTime == null) {
        break missingId;
      }

      id = R.id.dealTimeArrow;
      ImageView dealTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (dealTimeArrow == null) {
        break missingId;
      }

      id = R.id.dealTimeTv;
      TextView dealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dealTimeTv == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountArrow;
      ImageView discountArrow = ViewBindings.findChildViewById(rootView, id);
      if (discountArrow == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout, so the view under this ID must be of that
      // type.
      id = R.id.discountCsl;
      ConstraintLayout discountCsl = ViewBindings.findChildViewById(rootView, id);
      if (discountCsl == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.goodsTotal;
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      id = R.id.goodsTotalArrow;
      ImageView goodsTotalArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalArrow == null) {
        break missingId;
      }

      id = R.id.goodsTotalTv;
      TextView goodsTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalTv == null) {
        break missingId;
      }

      id = R.id.orderCopy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.orderCopyArrow;
      ImageView orderCopyArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderCopyArrow == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.orderSplit;
      TextView orderSplit = ViewBindings.findChildViewById(rootView, id);
      if (orderSplit == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payArrow;
      ImageView payArrow = ViewBindings.findChildViewById(rootView, id);
      if (payArrow == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTimeArrow;
      ImageView payTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (payTimeArrow == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.returnPrice;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.returnPriceArrow;
      ImageView returnPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceArrow == null) {
        break missingId;
      }

      id = R.id.returnPriceCsl;
      // As with discountCsl, the view under this ID must be a ConstraintLayout.
      ConstraintLayout returnPriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceCsl == null) {
        break missingId;
      }

      id = R.id.returnPriceTv;
      TextView returnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceTv == null) {
        break missingId;
      }

      id = R.id.transferMoney;
      TextView transferMoney = ViewBindings.findChildViewById(rootView, id);
      if (transferMoney == null) {
        break missingId;
      }

      id = R.id.transferMoneyArrow;
      ImageView transferMoneyArrow = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyArrow == null) {
        break missingId;
      }

      // Last of the 35 child lookups; only when this one succeeds can the constructor call below
      // run.
      id = R.id.transferMoneyTv;
      TextView transferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView itself is not checked by ID; it
      // is cast directly, so a root that is not a LinearLayout throws here even after all children
      // were found.
      return new ViewOrderSpecificBinding((LinearLayout) rootView, collectLl, coupons, couponsArrow,
          couponsTv, createTime, createTimeArrow, createTimeTv, dealTime, dealTimeArrow,
          dealTimeTv, discount, discountArrow, discountCsl, discountTv, goodsTotal, goodsTotalArrow,
          goodsTotalTv, orderCopy, orderCopyArrow, orderId, orderIdTv, orderSplit, pay, payArrow,
          payTime, payTimeArrow, payTimeTv, payTv, returnPrice, returnPriceArrow, returnPriceCsl,
          returnPriceTv, transferMoney, transferMoneyArrow, transferMoneyTv);
    }
    // Turns the failing integer ID into its full resource name so the message is readable; an ID
    // unknown to these Resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended, for
    // example the name of R.id.couponsTv when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

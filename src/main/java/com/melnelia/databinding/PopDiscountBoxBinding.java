/*
 * Collects the eight TextView children of the pop_discount_box layout into final fields under a
 * LinearLayout root. Four of them carry a MoneyTv suffix, alongside couponsType, integral,
 * merchantDiscount and totalDiscount. Either inflate overload produces the view tree and delegates
 * to bind. bind fetches every child in the same alphabetical order as the fields and builds the
 * binding only when all eight exist.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopDiscountBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView couponsMoneyTv;

  @NonNull
  public final TextView couponsType;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralMoneyTv;

  @NonNull
  public final TextView merchantDiscount;

  @NonNull
  public final TextView merchantDiscountMoneyTv;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalDiscountMoneyTv;

  /**
   * All eight parameters after rootView are TextView, so swapped arguments still compile. bind
   * passes them in declaration order, which keeps each view on its own field.
   */
  public PopDiscountBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView couponsMoneyTv,
      @NonNull TextView couponsType, @NonNull TextView integral,
      @NonNull TextView integralMoneyTv, @NonNull TextView merchantDiscount,
      @NonNull TextView merchantDiscountMoneyTv, @NonNull TextView totalDiscount,
      @NonNull TextView totalDiscountMoneyTv) {
    this.rootView = rootView;
    this.couponsMoneyTv = couponsMoneyTv;
    this.couponsType = couponsType;
    this.integral = integral;
    this.integralMoneyTv = integralMoneyTv;
    this.merchantDiscount = merchantDiscount;
    this.merchantDiscountMoneyTv = merchantDiscountMoneyTv;
    this.totalDiscount = totalDiscount;
    this.totalDiscountMoneyTv = totalDiscountMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiscountBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiscountBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent, if any, supplies layout parameters. Attaching is left to
    // the addView call below, which dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_discount_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiscountBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id changes before each of the eight lookups, so a break carries the id of the first absent
    // view. If integral and totalDiscount are both gone, the message names integral, since it is
    // looked up third.
    missingId: {
      id = R.id.couponsMoneyTv;
      TextView couponsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsMoneyTv == null) {
        break missingId;
      }

      id = R.id.couponsType;
      TextView couponsType = ViewBindings.findChildViewById(rootView, id);
      if (couponsType == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralMoneyTv;
      TextView integralMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (integralMoneyTv == null) {
        break missingId;
      }

      id = R.id.merchantDiscount;
      TextView merchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (merchantDiscount == null) {
        break missingId;
      }

      id = R.id.merchantDiscountMoneyTv;
      TextView merchantDiscountMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantDiscountMoneyTv == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.totalDiscountMoneyTv;
      TextView totalDiscountMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountMoneyTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other view type.
      return new PopDiscountBoxBinding((LinearLayout) rootView, couponsMoneyTv, couponsType,
          integral, integralMoneyTv, merchantDiscount, merchantDiscountMoneyTv, totalDiscount,
          totalDiscountMoneyTv);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

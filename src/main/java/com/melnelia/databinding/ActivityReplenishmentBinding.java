/*
 * Holds typed references to the views of the activity_replenishment layout: a LinearLayout root
 * with sixteen required children, fifteen TextViews and one NestedScrollView. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order, then either passes them
 * all to the constructor or throws naming the first id it could not find. All fields are final and
 * set once, so a binding never changes after bind returns.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityReplenishmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout only after every child is
   * found, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final NestedScrollView replenishNsv;

  @NonNull
  public final TextView ship;

  @NonNull
  public final TextView shipTv;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitTv;

  /**
   * Stores the views as given. bind passes them in field order, so adding a view means changing
   * the fields, this parameter list and the call in bind together.
   */
  public ActivityReplenishmentBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView countTv, @NonNull TextView deptName, @NonNull TextView deptNameTv,
      @NonNull TextView pay, @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv,
      @NonNull TextView price, @NonNull TextView priceTv, @NonNull TextView product,
      @NonNull TextView productTv, @NonNull NestedScrollView replenishNsv, @NonNull TextView ship,
      @NonNull TextView shipTv, @NonNull TextView unit, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.count = count;
    this.countTv = countTv;
    this.deptName = deptName;
    this.deptNameTv = deptNameTv;
    this.pay = pay;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.price = price;
    this.priceTv = priceTv;
    this.product = product;
    this.productTv = productTv;
    this.replenishNsv = replenishNsv;
    this.ship = ship;
    this.shipTv = shipTv;
    this.unit = unit;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build layout params for the root. attachToRoot stays
    // false so that attaching is decided by this method's own flag below.
    View root = inflater.inflate(R.layout.activity_replenishment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if count is found but countTv is not, the message names countTv.
    missingId: {
      id = R.id.count;
      // findChildViewById infers its return type, so the view's class is checked at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.deptNameTv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.replenishNsv;
      NestedScrollView replenishNsv = ViewBindings.findChildViewById(rootView, id);
      if (replenishNsv == null) {
        break missingId;
      }

      id = R.id.ship;
      TextView ship = ViewBindings.findChildViewById(rootView, id);
      if (ship == null) {
        break missingId;
      }

      id = R.id.shipTv;
      TextView shipTv = ViewBindings.findChildViewById(rootView, id);
      if (shipTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new ActivityReplenishmentBinding((LinearLayout) rootView, count, countTv, deptName,
          deptNameTv, pay, payCompanyName, payCompanyNameTv, price, priceTv, product, productTv,
          replenishNsv, ship, shipTv, unit, unitTv);
    }
    // getResourceName turns the failing id into its full package:type/entry name. This local may
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

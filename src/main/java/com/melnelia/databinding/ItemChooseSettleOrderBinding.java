/*
 * Gives typed access to the nine child views of the item_choose_settle_order layout: two image
 * views and seven text views under a ConstraintLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind finds all nine children by ID in declaration order and builds an
 * instance only when every one exists. Each field is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was made from.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemChooseSettleOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView produced;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView shipPrice;

  /**
   * The constructor stores the views as given and checks none of them. Any caller other than bind
   * must supply the matching children of the same root itself.
   */
  public ItemChooseSettleOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseIv, @NonNull TextView orderDate, @NonNull TextView orderMoney,
      @NonNull TextView orderStatus, @NonNull TextView produced, @NonNull ImageView productBg,
      @NonNull TextView productMoney, @NonNull TextView productName, @NonNull TextView shipPrice) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.orderDate = orderDate;
    this.orderMoney = orderMoney;
    this.orderStatus = orderStatus;
    this.produced = produced;
    this.productBg = productBg;
    this.productMoney = productMoney;
    this.productName = productName;
    this.shipPrice = shipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSettleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container-specific layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSettleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens separately, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_choose_settle_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSettleOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Nine lookups run in a fixed order, and each one overwrites id before it is checked. Example:
    // in a layout lacking productBg, the first five lookups succeed. id is then set to
    // R.id.productBg, the null check breaks out, and productMoney, productName and shipPrice are
    // never searched for.
    missingId: {
      id = R.id.chooseIv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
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

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.produced;
      TextView produced = ViewBindings.findChildViewById(rootView, id);
      if (produced == null) {
        break missingId;
      }

      id = R.id.productBg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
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

      id = R.id.shipPrice;
      TextView shipPrice = ViewBindings.findChildViewById(rootView, id);
      if (shipPrice == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new ItemChooseSettleOrderBinding((ConstraintLayout) rootView, chooseIv, orderDate,
          orderMoney, orderStatus, produced, productBg, productMoney, productName, shipPrice);
    }
    // The message carries the resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_invoice layout: a LinearLayout root holding four TextViews and a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind finds the five
 * children by id in a fixed order and either throws for the first one absent or passes them all to
 * the constructor. bind can also wrap a row inflated elsewhere whose top element is a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Assigns the given views as they are. bind is where each one is checked to exist.
   */
  public ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceStatus,
      @NonNull TextView merchantName, @NonNull TextView money, @NonNull TextView time,
      @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.invoiceStatus = invoiceStatus;
    this.merchantName = merchantName;
    this.money = money;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root instead of the parent, while
    // the parent still supplies its LayoutParams. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups follow field order and id tracks the one in progress. For example, if
      // invoiceStatus and merchantName are found but money is missing, the message names money and
      // time and timeCsl are not searched.
      id = R.id.invoiceStatus;
      TextView invoiceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      // The view under this id must be a ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout timeCsl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast needs the layout's top element to be a
      // LinearLayout.
      return new ItemInvoiceBinding((LinearLayout) rootView, invoiceStatus, merchantName, money,
          time, timeCsl);
    }
    // Converts the id left by the break into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_sale_day layout, whose LinearLayout root carries sixteen required views: twelve
 * TextViews, three Guidelines and the nounTips LinearLayout. inflate builds the tree and hands it
 * to bind, which checks the ids in a fixed order and stops at the first absent one. If all sixteen
 * are found, bind builds the binding through the private constructor. Callers reach the views
 * through the final public fields and the root through getRoot.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class HeadSaleDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set once by the constructor and is non-null, because bind
   * creates an instance only when all sixteen lookups succeed.
   */
  @NonNull
  public final TextView increasedCustomer;

  @NonNull
  public final TextView increasedCustomerTv;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView newCustomers;

  @NonNull
  public final TextView newCustomersTv;

  @NonNull
  public final LinearLayout nounTips;

  @NonNull
  public final TextView oldCustomers;

  @NonNull
  public final TextView oldCustomersTv;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderPersonTv;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final TextView saleNumTv;

  /**
   * Arguments arrive in the same order bind finds them; with seventeen parameters of mostly one
   * type, swapping two TextViews would still compile, so keep this list and the call in bind
   * aligned.
   */
  private HeadSaleDayBinding(@NonNull LinearLayout rootView, @NonNull TextView increasedCustomer,
      @NonNull TextView increasedCustomerTv, @NonNull Guideline line, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull TextView newCustomers, @NonNull TextView newCustomersTv,
      @NonNull LinearLayout nounTips, @NonNull TextView oldCustomers,
      @NonNull TextView oldCustomersTv, @NonNull TextView orderNo, @NonNull TextView orderNoTv,
      @NonNull TextView orderPerson, @NonNull TextView orderPersonTv, @NonNull TextView saleNum,
      @NonNull TextView saleNumTv) {
    this.rootView = rootView;
    this.increasedCustomer = increasedCustomer;
    this.increasedCustomerTv = increasedCustomerTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.newCustomers = newCustomers;
    this.newCustomersTv = newCustomersTv;
    this.nounTips = nounTips;
    this.oldCustomers = oldCustomers;
    this.oldCustomersTv = oldCustomersTv;
    this.orderNo = orderNo;
    this.orderNoTv = orderNoTv;
    this.orderPerson = orderPerson;
    this.orderPersonTv = orderPersonTv;
    this.saleNum = saleNum;
    this.saleNumTv = saleNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was inflated or passed to bind; every child field points
    // inside it.
    return rootView;
  }

  @NonNull
  public static HeadSaleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSaleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; addView below does the attaching and would throw on a null parent.
    View root = inflater.inflate(R.layout.head_sale_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSaleDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sixteen checks run in field order, so if both line1 and saleNum are missing the break
    // happens at line1, and only that id is reported.
    missingId: {
      id = R.id.increasedCustomer;
      TextView increasedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (increasedCustomer == null) {
        break missingId;
      }

      id = R.id.increasedCustomerTv;
      TextView increasedCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (increasedCustomerTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Guidelines are looked up like any other view, so a layout without this id fails here even
      // though a Guideline draws nothing.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.newCustomers;
      TextView newCustomers = ViewBindings.findChildViewById(rootView, id);
      if (newCustomers == null) {
        break missingId;
      }

      id = R.id.newCustomersTv;
      TextView newCustomersTv = ViewBindings.findChildViewById(rootView, id);
      if (newCustomersTv == null) {
        break missingId;
      }

      id = R.id.nounTips;
      LinearLayout nounTips = ViewBindings.findChildViewById(rootView, id);
      if (nounTips == null) {
        break missingId;
      }

      id = R.id.oldCustomers;
      TextView oldCustomers = ViewBindings.findChildViewById(rootView, id);
      if (oldCustomers == null) {
        break missingId;
      }

      id = R.id.oldCustomersTv;
      TextView oldCustomersTv = ViewBindings.findChildViewById(rootView, id);
      if (oldCustomersTv == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderPerson;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.orderPersonTv;
      TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonTv == null) {
        break missingId;
      }

      id = R.id.saleNum;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.saleNumTv;
      TextView saleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (saleNumTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast throws ClassCastException,
      // after all lookups have already succeeded.
      return new HeadSaleDayBinding((LinearLayout) rootView, increasedCustomer, increasedCustomerTv,
          line, line1, line2, newCustomers, newCustomersTv, nounTips, oldCustomers, oldCustomersTv,
          orderNo, orderNoTv, orderPerson, orderPersonTv, saleNum, saleNumTv);
    }
    // Turns the numeric id into its package:id/entry resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

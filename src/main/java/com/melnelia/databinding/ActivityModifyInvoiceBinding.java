/*
 * Wraps the views of the activity_modify_invoice layout in one object, with a typed field for each
 * view, so callers reach the six EditText fields and the TitleBar without their own lookups. The
 * inflate methods build the view tree and pass its root to bind. Callers that already hold a tree
 * can call bind directly. bind finds every required view first and only then runs the constructor,
 * so an instance never exists with a view left out.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityModifyInvoiceBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final EditText companyBank;

  @NonNull
  public final EditText companyNo;

  @NonNull
  public final EditText registerAddress;

  @NonNull
  public final EditText registerNumber;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final TitleBar tb;

  /**
   * Stores the references exactly as given, with no lookup or null check. bind is the path that
   * checks each view before calling this.
   */
  public ActivityModifyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText company, @NonNull EditText companyBank, @NonNull EditText companyNo,
      @NonNull EditText registerAddress, @NonNull EditText registerNumber,
      @NonNull EditText registerPhone, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.company = company;
    this.companyBank = companyBank;
    this.companyNo = companyNo;
    this.registerAddress = registerAddress;
    this.registerNumber = registerNumber;
    this.registerPhone = registerPhone;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent. The caller must then add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attachToParent is true, because inflate with true returns the
    // parent rather than the new root, and bind needs the root. parent is still passed, so the
    // root's layout parameters are made for that parent.
    View root = inflater.inflate(R.layout.activity_modify_invoice, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInvoiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if company is found but
      // companyBank is not, id stays at R.id.companyBank and the exception names that view.
      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyBank;
      EditText companyBank = ViewBindings.findChildViewById(rootView, id);
      if (companyBank == null) {
        break missingId;
      }

      id = R.id.companyNo;
      EditText companyNo = ViewBindings.findChildViewById(rootView, id);
      if (companyNo == null) {
        break missingId;
      }

      id = R.id.registerAddress;
      EditText registerAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerAddress == null) {
        break missingId;
      }

      id = R.id.registerNumber;
      EditText registerNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerNumber == null) {
        break missingId;
      }

      id = R.id.registerPhone;
      EditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityModifyInvoiceBinding((LinearLayout) rootView, company, companyBank,
          companyNo, registerAddress, registerNumber, registerPhone, tb);
    }
    // Turns the int id into its full resource name, in the form package:type/entry, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

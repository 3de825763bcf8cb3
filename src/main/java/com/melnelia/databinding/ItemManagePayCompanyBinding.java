/*
 * Binds the views of the item_manage_pay_company layout, whose top view is a SwipeLayout, to typed
 * final fields. Both inflate overloads build the view tree and pass it to bind, which finds the
 * three children by ID in a fixed order and calls the constructor only once all are found. A
 * missing child raises a NullPointerException naming its ID, and a top view of any other type
 * fails the SwipeLayout cast.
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

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemManagePayCompanyBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView payCompanyDelete;

  @NonNull
  public final LinearLayout payCompanyLl;

  @NonNull
  public final TextView payCompanyName;

  public ItemManagePayCompanyBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView payCompanyDelete, @NonNull LinearLayout payCompanyLl,
      @NonNull TextView payCompanyName) {
    this.rootView = rootView;
    this.payCompanyDelete = payCompanyDelete;
    this.payCompanyLl = payCompanyLl;
    this.payCompanyName = payCompanyName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagePayCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagePayCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach fixed at false, so it can supply layout params
    // without the view being added; when attachToParent is true the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_manage_pay_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagePayCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.payCompanyDelete;
      TextView payCompanyDelete = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyDelete == null) {
        break missingId;
      }

      id = R.id.payCompanyLl;
      LinearLayout payCompanyLl = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyLl == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      return new ItemManagePayCompanyBinding((SwipeLayout) rootView, payCompanyDelete,
          payCompanyLl, payCompanyName);
    }
    // id still holds the ID whose lookup failed: if payCompanyDelete is found but payCompanyLl is
    // not, the message names payCompanyLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

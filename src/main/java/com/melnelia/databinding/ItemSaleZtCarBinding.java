/*
 * Gives typed, final references to the views of the item_sale_zt_car layout, whose root is a
 * SwipeLayout from the com.aitsuki.swipe library. The layout also has six TextViews: carDelete,
 * carEdit, carInfo, carNo, carStatus and weightLimit. Both inflate overloads create the tree and
 * hand it to bind, which must find all six children before it builds the instance.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemSaleZtCarBinding implements ViewBinding {

  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView carDelete;

  @NonNull
  public final TextView carEdit;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView weightLimit;

  public ItemSaleZtCarBinding(@NonNull SwipeLayout rootView, @NonNull TextView carDelete,
      @NonNull TextView carEdit, @NonNull TextView carInfo, @NonNull TextView carNo,
      @NonNull TextView carStatus, @NonNull TextView weightLimit) {
    this.rootView = rootView;
    this.carDelete = carDelete;
    this.carEdit = carEdit;
    this.carInfo = carInfo;
    this.carNo = carNo;
    this.carStatus = carStatus;
    this.weightLimit = weightLimit;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleZtCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleZtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_zt_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleZtCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap, so later ids are not searched once
      // one is missing.
      id = R.id.carDelete;
      TextView carDelete = ViewBindings.findChildViewById(rootView, id);
      if (carDelete == null) {
        break missingId;
      }

      id = R.id.carEdit;
      TextView carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.carInfo;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carStatus;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.weightLimit;
      TextView weightLimit = ViewBindings.findChildViewById(rootView, id);
      if (weightLimit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // SwipeLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ItemSaleZtCarBinding((SwipeLayout) rootView, carDelete, carEdit, carInfo, carNo,
          carStatus, weightLimit);
    }
    // id holds the lookup that broke out: with carDelete through carNo found but carStatus
    // missing, the message names R.id.carStatus even if weightLimit is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

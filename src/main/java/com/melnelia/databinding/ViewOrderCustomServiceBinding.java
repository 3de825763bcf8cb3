/*
 * Binds the order customer-service layout, rooted at a LinearLayout, to nine typed child views:
 * images, text views, an ImageFilterView and two nested ConstraintLayouts. Both inflate overloads
 * funnel into bind, so every path through them checks that all nine ids resolve before a binding
 * exists. getRoot hands back the same root that was bound.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ViewOrderCustomServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView changeSale;

  @NonNull
  public final ConstraintLayout changeSaleRecord;

  @NonNull
  public final ImageView customerIv;

  @NonNull
  public final ImageFilterView saleAvatar;

  @NonNull
  public final TextView saleName;

  @NonNull
  public final TextView salePhone;

  @NonNull
  public final ConstraintLayout serveCsl;

  @NonNull
  public final TextView serviceTv;

  /**
   * Does no lookup or check of its own; only bind verifies that each view was found under rootView
   * before calling this.
   */
  public ViewOrderCustomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callPhone, @NonNull TextView changeSale,
      @NonNull ConstraintLayout changeSaleRecord, @NonNull ImageView customerIv,
      @NonNull ImageFilterView saleAvatar, @NonNull TextView saleName,
      @NonNull TextView salePhone, @NonNull ConstraintLayout serveCsl, @NonNull TextView serviceTv) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.changeSale = changeSale;
    this.changeSaleRecord = changeSaleRecord;
    this.customerIv = customerIv;
    this.saleAvatar = saleAvatar;
    this.saleName = saleName;
    this.salePhone = salePhone;
    this.serveCsl = serveCsl;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than parent, which bind needs.
    // parent is still passed so it can supply layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCustomServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code below, so reaching the return means all nine views were found. Lookups run in
    // alphabetical id order: if both saleName and serviceTv were absent, id would still hold
    // saleName when the block exits.
    missingId: {
      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.changeSale;
      TextView changeSale = ViewBindings.findChildViewById(rootView, id);
      if (changeSale == null) {
        break missingId;
      }

      id = R.id.changeSaleRecord;
      ConstraintLayout changeSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (changeSaleRecord == null) {
        break missingId;
      }

      // customerIv is the same resource id used by the order-customer binding; each binding
      // searches only the root it was given, so the shared id does not mix the two layouts.
      id = R.id.customerIv;
      ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.saleAvatar;
      ImageFilterView saleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (saleAvatar == null) {
        break missingId;
      }

      id = R.id.saleName;
      TextView saleName = ViewBindings.findChildViewById(rootView, id);
      if (saleName == null) {
        break missingId;
      }

      id = R.id.salePhone;
      TextView salePhone = ViewBindings.findChildViewById(rootView, id);
      if (salePhone == null) {
        break missingId;
      }

      id = R.id.serveCsl;
      ConstraintLayout serveCsl = ViewBindings.findChildViewById(rootView, id);
      if (serveCsl == null) {
        break missingId;
      }

      id = R.id.serviceTv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      return new ViewOrderCustomServiceBinding((LinearLayout) rootView, callPhone, changeSale,
          changeSaleRecord, customerIv, saleAvatar, saleName, salePhone, serveCsl, serviceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing callPhone yields a message ending in id/callPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

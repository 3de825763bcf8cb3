/*
 * Gives typed references to the views of the item_order layout: a ConstraintLayout root holding
 * several TextViews, two image views and a Guideline. Both inflate overloads create the view tree
 * and pass it to bind, which looks up each child by id and builds the binding only if all twelve
 * are found. The fields are final and fixed at construction, so a binding stays tied to one view
 * tree for its whole life.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView customName;

  @NonNull
  public final TextView freezeTip;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final ImageFilterView productIv;

  @NonNull
  public final Guideline productLine;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpecification;

  @NonNull
  public final TextView projectName;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists first.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customName,
      @NonNull TextView freezeTip, @NonNull TextView orderDate, @NonNull TextView orderMoney,
      @NonNull TextView orderStatus, @NonNull ImageView productBg,
      @NonNull ImageFilterView productIv, @NonNull Guideline productLine,
      @NonNull TextView productMoney, @NonNull TextView productName,
      @NonNull TextView productSpecification, @NonNull TextView projectName) {
    this.root = rootView;
    this.customName = customName;
    this.freezeTip = freezeTip;
    this.orderDate = orderDate;
    this.orderMoney = orderMoney;
    this.orderStatus = orderStatus;
    this.productBg = productBg;
    this.productIv = productIv;
    this.productLine = productLine;
    this.productMoney = productMoney;
    this.productName = productName;
    this.productSpecification = productSpecification;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachment happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each lookup so that, when the block is left
    // early, it names the first child that was not found.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error path
    // below; completing it returns a binding.
    missingId: {
      id = R.id.customName;
      // findChildViewById searches the descendants of rootView, and its generic result takes the
      // declared type of the local it is assigned to.
      TextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.freezeTip;
      TextView freezeTip = ViewBindings.findChildViewById(rootView, id);
      if (freezeTip == null) {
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

      id = R.id.productBg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageFilterView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productLine;
      Guideline productLine = ViewBindings.findChildViewById(rootView, id);
      if (productLine == null) {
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

      id = R.id.productSpecification;
      TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException even after every child is found.
      return new ItemOrderBinding((ConstraintLayout) rootView, customName, freezeTip, orderDate,
          orderMoney, orderStatus, productBg, productIv, productLine, productMoney, productName,
          productSpecification, projectName);
    }
    // Example: if customName is found but freezeTip is not, id still holds R.id.freezeTip and its
    // full resource name goes into the message, so the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

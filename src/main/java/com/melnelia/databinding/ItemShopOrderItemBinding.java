/*
 * Binds the item_shop_order_item layout, a ConstraintLayout root with an ImageFilterView, a
 * Guideline and three TextViews. inflate creates the root and delegates to bind. bind looks up
 * productIv, productLine, productMoney, productName and productSpecification in that order and
 * constructs the binding only when all five are present. Otherwise a NullPointerException names
 * the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemShopOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ImageFilterView found by R.id.productIv; the constructor stores its productIv argument
   * under this field name.
   */
  @NonNull
  public final ImageFilterView productImage;

  /**
   * Taken from R.id.productLine; the Guideline is bound like the visible children, so removing
   * that id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline productGuideline;

  @NonNull
  public final TextView productMoneyText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productSpecificationText;

  /**
   * Parameter names follow the ids while the fields carry Image, Guideline and Text suffixes; the
   * assignments below map each parameter to its renamed field.
   */
  public ItemShopOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView productIv, @NonNull Guideline productLine,
      @NonNull TextView productMoney, @NonNull TextView productName,
      @NonNull TextView productSpecification) {
    this.rootView = rootView;
    this.productImage = productIv;
    this.productGuideline = productLine;
    this.productMoneyText = productMoney;
    this.productNameText = productName;
    this.productSpecificationText = productSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned view the inflated root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shop_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a failed lookup it names that view; for example, with
    // productIv and productLine present but productMoney missing, the exception names
    // productMoney.
    int id;
    missingId: {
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

      // The root is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException after the lookups succeed.
      return new ItemShopOrderItemBinding((ConstraintLayout) rootView, productIv, productLine,
          productMoney, productName, productSpecification);
    }
    // getResourceName converts the stored integer id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_points_confirm_convert layout: a LinearLayout root with
 * seventeen required children, namely two ConstraintLayouts, three ImageViews, a Guideline, ten
 * TextViews and an ImageFilterView. inflate builds the layout and passes its root to bind. bind
 * finds each child by ID in a fixed order, then casts the root and builds the binding. The first
 * ID that is not found stops the search, and bind throws a NullPointerException carrying that ID's
 * resource name, so a binding from bind has a found view in every field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityPointsConfirmConvertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the IDs: addAddressLayout holds addAddressCsl, addAddressIcon holds
   * addAddressIv, addressView holds address, addressArrowIcon holds addressArrowIv, addressLayout
   * holds addressCsl, addressIcon holds addressIv and shopIcon holds shopIv.
   */
  @NonNull
  public final ConstraintLayout addAddressLayout;

  @NonNull
  public final ImageView addAddressIcon;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView addressArrowIcon;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressIcon;

  /**
   * Holds the Guideline with ID guideline; it is a ConstraintLayout helper that draws nothing, yet
   * bind still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView orderTitleView;

  /**
   * currentTotalPriceView holds the ID productCurrentTotalPrice, which is a different view from
   * productTotalPriceView (productTotalPrice); the similar names are easy to mix up when editing.
   */
  @NonNull
  public final TextView currentTotalPriceView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView productPriceView;

  @NonNull
  public final TextView productTotalPriceView;

  @NonNull
  public final ImageFilterView shopIcon;

  @NonNull
  public final TextView submitView;

  /**
   * totalView holds the ID total and totalTextView holds totalTv; both are TextViews, so swapping
   * them in the constructor call would go unnoticed at compile time.
   */
  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Ten of the parameters are TextViews, so the compiler cannot catch reordered arguments; the
   * call in bind must list them in this order.
   */
  public ActivityPointsConfirmConvertBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addAddressCsl, @NonNull ImageView addAddressIv,
      @NonNull TextView address, @NonNull ImageView addressArrowIv,
      @NonNull ConstraintLayout addressCsl, @NonNull ImageView addressIv,
      @NonNull Guideline guideline, @NonNull TextView info, @NonNull TextView orderTitle,
      @NonNull TextView productCurrentTotalPrice, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productTotalPrice,
      @NonNull ImageFilterView shopIv, @NonNull TextView submit, @NonNull TextView total,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressCsl;
    this.addAddressIcon = addAddressIv;
    this.addressView = address;
    this.addressArrowIcon = addressArrowIv;
    this.addressLayout = addressCsl;
    this.addressIcon = addressIv;
    this.guideline = guideline;
    this.infoView = info;
    this.orderTitleView = orderTitle;
    this.currentTotalPriceView = productCurrentTotalPrice;
    this.productNameView = productName;
    this.productPriceView = productPrice;
    this.productTotalPriceView = productTotalPrice;
    this.shopIcon = shopIv;
    this.submitView = submit;
    this.totalView = total;
    this.totalTextView = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityPointsConfirmConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsConfirmConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can supply layout params, then adds the view only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_confirm_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsConfirmConvertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the first missing view.
    int id;
    // Example: if address and submit are both absent, addAddressCsl and addAddressIv are found
    // first, then id holds R.id.address at the break, so only address is named.
    missingId: {
      id = R.id.addAddressCsl;
      ConstraintLayout addAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCsl == null) {
        break missingId;
      }

      id = R.id.addAddressIv;
      ImageView addAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (addAddressIv == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressArrowIv;
      ImageView addressArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (addressArrowIv == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.addressIv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.productCurrentTotalPrice;
      TextView productCurrentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCurrentTotalPrice == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTotalPrice;
      TextView productTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productTotalPrice == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageFilterView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the cast throws a ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityPointsConfirmConvertBinding((LinearLayout) rootView, addAddressCsl,
          addAddressIv, address, addressArrowIv, addressCsl, addressIv, guideline, info, orderTitle,
          productCurrentTotalPrice, productName, productPrice, productTotalPrice, shopIv, submit,
          total, totalTv);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_shop_order layout, a LinearLayout root holding three TextViews, a RecyclerView
 * and a ConstraintLayout. inflate creates the root and delegates to bind. bind resolves duration,
 * orderShopRv, productCompany, specifySales and specifySalesCsl in that order and builds the
 * binding from them. The first absent id aborts binding with a NullPointerException carrying its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView durationText;

  /**
   * The RecyclerView found by R.id.orderShopRv; this binding only exposes it and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderShopRecycler;

  @NonNull
  public final TextView productCompanyText;

  /**
   * specifySalesText comes from R.id.specifySales and specifySalesLayout from
   * R.id.specifySalesCsl, so the container keeps the Csl id under a differently spelled field.
   */
  @NonNull
  public final TextView specifySalesText;

  @NonNull
  public final ConstraintLayout specifySalesLayout;

  /**
   * Arguments arrive in the order bind resolves them; the last parameter is stored under the field
   * specifySalesLayout.
   */
  public ItemShopOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText,
      @NonNull RecyclerView orderShopRecycler, @NonNull TextView productCompanyText,
      @NonNull TextView specifySalesText, @NonNull ConstraintLayout specifySalesCsl) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.orderShopRecycler = orderShopRecycler;
    this.productCompanyText = productCompanyText;
    this.specifySalesText = specifySalesText;
    this.specifySalesLayout = specifySalesCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view while parent supplies layout params;
    // attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here; for example, if duration and orderShopRv resolve but
    // productCompany does not, id is R.id.productCompany when the block is left.
    int id;
    missingId: {
      id = R.id.duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.orderShopRv;
      RecyclerView orderShopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderShopRecycler == null) {
        break missingId;
      }

      id = R.id.productCompany;
      TextView productCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (productCompanyText == null) {
        break missingId;
      }

      id = R.id.specifySales;
      TextView specifySalesText = ViewBindings.findChildViewById(rootView, id);
      if (specifySalesText == null) {
        break missingId;
      }

      id = R.id.specifySalesCsl;
      ConstraintLayout specifySalesCsl = ViewBindings.findChildViewById(rootView, id);
      if (specifySalesCsl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all five
      // children were found.
      return new ItemShopOrderBinding((LinearLayout) rootView, durationText, orderShopRecycler,
          productCompanyText, specifySalesText, specifySalesCsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

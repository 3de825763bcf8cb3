/*
 * Gives typed access to the views of the pop_return_price_box layout: a LinearLayout root holding
 * three TextViews for product price, shipping price and title. Callers either inflate the layout
 * with an inflate overload, which passes the new root to bind, or call bind on a root they already
 * inflated. bind looks up each child by ID and builds the instance only when all three are found.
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

import com.melnelia.R;

public final class PopReturnPriceBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView shipPrice;

  @NonNull
  public final TextView title;

  private PopReturnPriceBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView productPrice,
      @NonNull TextView shipPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.productPrice = productPrice;
    this.shipPrice = shipPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReturnPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReturnPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the binding attaches the
    // root itself below. The parent is still passed so the inflater can build layout params for
    // the root from it.
    View root = inflater.inflate(R.layout.pop_return_price_box, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null together with attachToParent true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReturnPriceBoxBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.shipPrice;
      TextView shipPrice = ViewBindings.findChildViewById(rootView, id);
      if (shipPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopReturnPriceBoxBinding((LinearLayout) rootView, productPrice, shipPrice, title);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, if
    // productPrice exists but shipPrice does not, id is R.id.shipPrice and title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

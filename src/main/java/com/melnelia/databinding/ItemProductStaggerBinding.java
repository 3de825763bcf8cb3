/*
 * Binds the item_product_stagger layout, a CardView root holding four TextViews and one ImageView,
 * to typed final fields. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks each child up by id in a fixed order and either builds the binding or throws naming the
 * first id it could not find. After that, the fields and getRoot just return the views the
 * constructor stored.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemProductStaggerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Field names drop the "stagger" prefix of their ids: addressTv holds the view found under
   * R.id.staggerAddressTv, and the other four follow the same pattern.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView moneyUnitTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView typeTv;

  public ItemProductStaggerBinding(@NonNull CardView rootView, @NonNull TextView staggerAddressTv,
      @NonNull TextView staggerDistanceTv, @NonNull TextView staggerMoneyUnitTv,
      @NonNull ImageView staggerProductIv, @NonNull TextView staggerTypeTv) {
    this.rootView = rootView;
    this.addressTv = staggerAddressTv;
    this.distanceTv = staggerDistanceTv;
    this.moneyUnitTv = staggerMoneyUnitTv;
    this.productIv = staggerProductIv;
    this.typeTv = staggerTypeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not turned into params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_stagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStaggerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the id that failed: with the address and
    // distance views present but staggerMoneyUnitTv absent, the exception names staggerMoneyUnitTv
    // and the remaining two lookups never run.
    missingId: {
      id = R.id.staggerAddressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.staggerDistanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.staggerMoneyUnitTv;
      TextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.staggerProductIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.staggerTypeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemProductStaggerBinding((CardView) rootView, addressTv, distanceTv, moneyUnitTv,
          productIv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_product_type_stagger layout, a CardView root with one ImageView and one TextView,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind looks up both
 * children by id, the image first, and either returns the binding or throws a NullPointerException
 * naming the id that was missing.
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

public final class ItemProductTypeStaggerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * productTypeIv and productTypeTv are found under the ids staggerProductTypeIv and
   * staggerProductTypeTv, not under ids matching the field names.
   */
  @NonNull
  public final ImageView productTypeIv;

  @NonNull
  public final TextView productTypeTv;

  public ItemProductTypeStaggerBinding(@NonNull CardView rootView,
      @NonNull ImageView staggerProductTypeIv, @NonNull TextView staggerProductTypeTv) {
    this.rootView = rootView;
    this.productTypeIv = staggerProductTypeIv;
    this.productTypeTv = staggerProductTypeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the parent only lends layout params, and the
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_type_stagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeStaggerBinding bind(@NonNull View rootView) {
    int id;
    // If the image lookup fails, id still holds staggerProductTypeIv and the text lookup never
    // runs, so only the first missing id is ever reported.
    missingId: {
      id = R.id.staggerProductTypeIv;
      ImageView productTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (productTypeIv == null) {
        break missingId;
      }

      id = R.id.staggerProductTypeTv;
      TextView productTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTv == null) {
        break missingId;
      }

      return new ItemProductTypeStaggerBinding((CardView) rootView, productTypeIv, productTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the R.layout.item_points_shop_stagger layout, whose root is a CardView, to four child
 * views held in final fields. Both inflate overloads end in bind, which finds each child by id and
 * throws if any is absent. Otherwise bind builds the object whose fields and getRoot expose those
 * views.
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

public final class ItemPointsShopStaggerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card directly and callers can use its card-specific
   * methods without a cast.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView staggerPoinsCrossPriceTv;

  @NonNull
  public final TextView staggerPoinsPriceTv;

  @NonNull
  public final ImageView staggerPointsShopIv;

  @NonNull
  public final TextView staggerPointsShopNameTv;

  public ItemPointsShopStaggerBinding(@NonNull CardView rootView,
      @NonNull TextView staggerPoinsCrossPriceTv, @NonNull TextView staggerPoinsPriceTv,
      @NonNull ImageView staggerPointsShopIv, @NonNull TextView staggerPointsShopNameTv) {
    this.rootView = rootView;
    this.staggerPoinsCrossPriceTv = staggerPoinsCrossPriceTv;
    this.staggerPoinsPriceTv = staggerPoinsPriceTv;
    this.staggerPointsShopIv = staggerPointsShopIv;
    this.staggerPointsShopNameTv = staggerPointsShopNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsShopStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsShopStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent. The
    // parent, when given, only supplies layout params here and is attached to explicitly below.
    View root = inflater.inflate(R.layout.item_points_shop_stagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsShopStaggerBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block to the throw, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.staggerPoinsCrossPriceTv;
      TextView staggerPoinsCrossPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (staggerPoinsCrossPriceTv == null) {
        break missingId;
      }

      id = R.id.staggerPoinsPriceTv;
      TextView staggerPoinsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (staggerPoinsPriceTv == null) {
        break missingId;
      }

      id = R.id.staggerPointsShopIv;
      ImageView staggerPointsShopIv = ViewBindings.findChildViewById(rootView, id);
      if (staggerPointsShopIv == null) {
        break missingId;
      }

      id = R.id.staggerPointsShopNameTv;
      TextView staggerPointsShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (staggerPointsShopNameTv == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException unless the view passed to bind
      // is a CardView.
      return new ItemPointsShopStaggerBinding((CardView) rootView, staggerPoinsCrossPriceTv,
          staggerPoinsPriceTv, staggerPointsShopIv, staggerPointsShopNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

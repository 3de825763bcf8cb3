/*
 * Gives typed, final references to the views of the item_replenishment_record layout: a
 * LinearLayout root and the three TextViews count, price and time. Both inflate overloads build
 * the view tree and pass its root to bind, which finds each child and creates the instance. bind
 * also works on a root that was inflated some other way.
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

public final class ItemReplenishmentRecordBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  public ItemReplenishmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplenishmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only lends layout params. The single addView
    // below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_replenishment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenishmentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemReplenishmentRecordBinding((LinearLayout) rootView, count, price, time);
    }
    // Only a break reaches here, so id still holds the failed lookup: with count and price found
    // but time absent, id is R.id.time and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

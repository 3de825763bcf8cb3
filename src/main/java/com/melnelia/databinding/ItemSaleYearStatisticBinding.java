/*
 * Gives typed, final references to the views of the item_sale_year_statistic layout: the
 * LinearLayout root, which also fills rootLl, and the TextViews title and value. The inflate
 * overloads build the tree and pass the root to bind.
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

public final class ItemSaleYearStatisticBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemSaleYearStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLl, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleYearStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleYearStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_year_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleYearStatisticBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as rootLl; the other children are required.
    int id;
    missingId: {
      // rootLl is not searched for, so it can never be the id reported below. A root that is not a
      // LinearLayout fails here with ClassCastException, before any lookup.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and rootLl end up as the same object, so changes through either field affect one
      // view.
      return new ItemSaleYearStatisticBinding((LinearLayout) rootView, rootLl, title, value);
    }
    // A break leaves id at the failed lookup: with title present and value absent, the message
    // names R.id.value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

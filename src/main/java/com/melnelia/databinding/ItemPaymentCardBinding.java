/*
 * Binds the item_payment_card layout, whose root is a SwipeLayout from com.aitsuki.swipe, exposing
 * three TextViews and a LinearLayout inside it. inflate builds the tree and bind resolves the four
 * children by id, throwing on the first one absent.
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

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout root;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout rootLl;

  public ItemPaymentCardBinding(@NonNull SwipeLayout rootView, @NonNull TextView bankName,
      @NonNull TextView cardNo, @NonNull TextView delete, @NonNull LinearLayout rootLl) {
    this.root = rootView;
    this.bankName = bankName;
    this.cardNo = cardNo;
    this.delete = delete;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached afterwards when asked,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // Lookups run in the order bankName, cardNo, delete, rootLl, and id holds the last id tried,
    // so a missing cardNo is reported even if delete is missing too.
    int id;
    missingId: {
      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      // rootLl is a child found by id, distinct from root, which is the SwipeLayout cast from
      // rootView.
      return new ItemPaymentCardBinding((SwipeLayout) rootView, bankName, cardNo, delete, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

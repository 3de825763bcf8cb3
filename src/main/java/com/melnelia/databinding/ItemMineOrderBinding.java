/*
 * Binds the item_mine_order layout, rooted at a ConstraintLayout, to two final fields: an
 * ImageView and a TextView. Control runs from either inflate overload into bind, which looks up
 * mineOrderIv and then mineOrderName and constructs the binding only when both exist. A missing ID
 * ends in a NullPointerException with that ID's resource name, and a top view of another type
 * fails the cast.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineOrderIv;

  @NonNull
  public final TextView mineOrderName;

  /**
   * Keeps the references unchanged and checks none of them, so only views found by bind are known
   * to be non-null.
   */
  public ItemMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mineOrderIv,
      @NonNull TextView mineOrderName) {
    this.rootView = rootView;
    this.mineOrderIv = mineOrderIv;
    this.mineOrderName = mineOrderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params; attach stays false and addView
    // is called afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The two lookups run in this order, so if both views are absent the message names
      // mineOrderIv.
      id = R.id.mineOrderIv;
      ImageView mineOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderIv == null) {
        break missingId;
      }

      id = R.id.mineOrderName;
      TextView mineOrderName = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderName == null) {
        break missingId;
      }

      return new ItemMineOrderBinding((ConstraintLayout) rootView, mineOrderIv, mineOrderName);
    }
    // id is still the ID that failed, turned into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

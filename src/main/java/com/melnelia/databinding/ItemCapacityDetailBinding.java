/*
 * Turns the capacity-detail row layout, three text views under a LinearLayout root, into typed
 * references. inflate produces the tree from R.layout.item_capacity_detail and always runs it
 * through bind. bind resolves productCount, productName and scheduleId in that order and either
 * builds a binding or throws naming the first id it could not find.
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

/**
 * Unlike the ConstraintLayout rows, the root here is a LinearLayout, and getRoot returns that
 * narrower type.
 */
public final class ItemCapacityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView scheduleId;

  public ItemCapacityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCount, @NonNull TextView productName, @NonNull TextView scheduleId) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productName = productName;
    this.scheduleId = scheduleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapacityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapacityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params without adding the
    // view; the later addView call requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_capacity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapacityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productCount;
      // Example: if productCount exists but productName does not, the block is left at the second
      // check with id set to R.id.productName, and scheduleId is never searched.
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.scheduleId;
      TextView scheduleId = ViewBindings.findChildViewById(rootView, id);
      if (scheduleId == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ItemCapacityDetailBinding((LinearLayout) rootView, productCount, productName,
          scheduleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

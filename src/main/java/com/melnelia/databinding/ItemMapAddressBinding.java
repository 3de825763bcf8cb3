/*
 * Wraps a view tree inflated from item_map_address, whose top view is a ConstraintLayout, and
 * keeps one TextView, one ImageView and a second TextView from it in final fields. Inflation
 * always goes through bind, which resolves the three IDs one by one and only then constructs the
 * object; the first ID not found is named in a NullPointerException.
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

public final class ItemMapAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView otherTv;

  /**
   * No validation happens here; the three views must already be non-null children of rootView, as
   * bind ensures.
   */
  public ItemMapAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView checkIv, @NonNull TextView otherTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.checkIv = checkIv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment, when asked for, is done by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in the order addressTv, checkIv, otherTv; if checkIv and otherTv are both absent
      // the error names checkIv.
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.otherTv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      // The cast holds only when the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemMapAddressBinding((ConstraintLayout) rootView, addressTv, checkIv, otherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_fence layout, whose LinearLayout root holds two TextViews and an
 * ImageFilterView. Both inflate overloads build the tree and pass it to bind. bind finds the three
 * children by id, throws naming the first one missing, and also stores the root under a second
 * field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemFenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView delFence;

  @NonNull
  public final ImageFilterView fenceIv;

  /**
   * The same object as rootView. bind fills both fields from the one root passed in.
   */
  @NonNull
  public final LinearLayout rootLl;

  public ItemFenceBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView delFence, @NonNull ImageFilterView fenceIv, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.address = address;
    this.delFence = delFence;
    this.fenceIv = fenceIv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root itself. When attachToParent
    // is true, addView attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // For example, if address is found but delFence is not, id holds delFence at the break and
      // fenceIv is never searched.
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delFence;
      TextView delFence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delFence == null) {
        break missingId;
      }

      id = R.id.fenceIv;
      ImageFilterView fenceIv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (fenceIv == null) {
        break missingId;
      }

      // rootLl is not looked up, because findChildViewById searches only descendants. The root is
      // cast instead, and the cast throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new ItemFenceBinding((LinearLayout) rootView, address, delFence, fenceIv, rootLl);
    }
    // Reached only after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

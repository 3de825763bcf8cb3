/*
 * Turns the car-list row layout, three text views under a ConstraintLayout root, into typed
 * references. inflate builds the tree from R.layout.item_car_list and always passes it through
 * bind. bind searches allowLoad, carId and carNo in that order and either returns a binding with
 * all three or throws naming the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * A row holder; the three text views are children of rootView and are never reassigned after
 * construction.
 */
public final class ItemCarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final TextView carId;

  @NonNull
  public final TextView carNo;

  public ItemCarListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowLoad,
      @NonNull TextView carId, @NonNull TextView carNo) {
    this.rootView = rootView;
    this.allowLoad = allowLoad;
    this.carId = carId;
    this.carNo = carNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params during inflation; it only gets the
    // view added when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allowLoad;
      // Example: with allowLoad missing, the block exits at once with id equal to R.id.allowLoad,
      // and carId and carNo are never searched.
      TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
      if (allowLoad == null) {
        break missingId;
      }

      id = R.id.carId;
      TextView carId = ViewBindings.findChildViewById(rootView, id);
      if (carId == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCarListBinding((ConstraintLayout) rootView, allowLoad, carId, carNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

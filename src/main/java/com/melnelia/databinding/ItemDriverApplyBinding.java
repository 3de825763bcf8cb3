/*
 * Holds typed references for the item_driver_apply layout: a ConstraintLayout root with an
 * ImageFilterView avatar and three text views. inflate creates the tree and calls bind. bind
 * resolves the four children in a fixed order. Only when all four are present does it construct
 * the binding with the cast root. Otherwise it converts the first missing id to its resource name
 * and throws.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemDriverApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView driverAvatar;

  @NonNull
  public final TextView driverCar;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView status;

  public ItemDriverApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView driverAvatar, @NonNull TextView driverCar,
      @NonNull TextView driverName, @NonNull TextView status) {
    this.rootView = rootView;
    this.driverAvatar = driverAvatar;
    this.driverCar = driverCar;
    this.driverName = driverName;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root is returned. It is attached afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that the code after this labeled block knows which
    // view failed. With driverAvatar and driverCar found but driverName missing, id is
    // R.id.driverName.
    missingId: {
      id = R.id.driverAvatar;
      ImageFilterView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.driverCar;
      TextView driverCar = ViewBindings.findChildViewById(rootView, id);
      if (driverCar == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new ItemDriverApplyBinding((ConstraintLayout) rootView, driverAvatar, driverCar,
          driverName, status);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

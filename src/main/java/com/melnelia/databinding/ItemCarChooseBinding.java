/*
 * Turns the car-choice row layout into typed references: four text views, a check image, and the
 * root ConstraintLayout exposed a second time as rootCsl. inflate builds the tree from
 * R.layout.item_car_choose and passes it to bind. bind looks up each child view by id, reuses the
 * root for rootCsl instead of searching for it, and either returns a full binding or throws naming
 * the first missing id.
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

/**
 * The class holds the root twice, as rootView and rootCsl; when built through bind, both fields
 * refer to the same object.
 */
public final class ItemCarChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ConstraintLayout rootCsl;

  @NonNull
  public final TextView status;

  /**
   * Nothing here checks that rootCsl equals rootView, so only bind enforces that they are the
   * same.
   */
  public ItemCarChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowLoad,
      @NonNull TextView carInfo, @NonNull TextView carNo, @NonNull ImageView checkIv,
      @NonNull ConstraintLayout rootCsl, @NonNull TextView status) {
    this.rootView = rootView;
    this.allowLoad = allowLoad;
    this.carInfo = carInfo;
    this.carNo = carNo;
    this.checkIv = checkIv;
    this.rootCsl = rootCsl;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_car_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allowLoad;
      TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
      if (allowLoad == null) {
        break missingId;
      }

      id = R.id.carInfo;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.checkIv;
      // checkIv is the last lookup before rootCsl; a miss here stops before the root is reused.
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // The root layout itself is the rootCsl view.
      ConstraintLayout rootCsl = (ConstraintLayout) rootView;

      // Because rootCsl needed no lookup, id goes straight from R.id.checkIv to R.id.status, and
      // status is the only view that can still be missing.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Both the first argument and rootCsl come from the same cast of rootView, so a
      // non-ConstraintLayout root throws ClassCastException at the earlier cast.
      return new ItemCarChooseBinding((ConstraintLayout) rootView, allowLoad, carInfo, carNo,
          checkIv, rootCsl, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

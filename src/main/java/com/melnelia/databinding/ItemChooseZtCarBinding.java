/*
 * Binds the item_choose_zt_car layout. Its root is a SwipeLayout holding three text views, an
 * image view and a LinearLayout. inflate builds the tree and hands it to bind. bind looks up the
 * five children by ID and reuses the root itself for the swipe field, so swipe and rootView always
 * refer to the same object.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemChooseZtCarBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final LinearLayout chooseLl;

  /**
   * Same instance as rootView, because bind casts the root rather than searching for this view.
   */
  @NonNull
  public final SwipeLayout swipe;

  public ItemChooseZtCarBinding(@NonNull SwipeLayout rootView, @NonNull TextView allowLoad,
      @NonNull TextView carInfo, @NonNull TextView carNo, @NonNull ImageView chooseIv,
      @NonNull LinearLayout chooseLl, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.allowLoad = allowLoad;
    this.carInfo = carInfo;
    this.carNo = carNo;
    this.chooseIv = chooseIv;
    this.chooseLl = chooseLl;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseZtCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseZtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_zt_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseZtCarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Only the five child lookups can break out. The first missing one in the order allowLoad,
    // carInfo, carNo, chooseIv, chooseLl is reported.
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

      id = R.id.chooseIv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.chooseLl;
      LinearLayout chooseLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseLl == null) {
        break missingId;
      }

      // No lookup is made for swipe; the root is cast instead. A root that is not a SwipeLayout
      // therefore fails here with ClassCastException, after all five child lookups have succeeded.
      SwipeLayout swipe = (SwipeLayout) rootView;

      return new ItemChooseZtCarBinding((SwipeLayout) rootView, allowLoad, carInfo, carNo, chooseIv,
          chooseLl, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

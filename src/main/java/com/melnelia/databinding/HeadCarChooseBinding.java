/*
 * Binds the head_car_choose layout: inflate creates the view tree, bind finds carNo and then
 * checkIv below the root, and the constructor stores both with the root. If a lookup returns null,
 * bind throws NullPointerException naming that id. carNo is checked first, so a layout lacking
 * both views reports carNo.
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

import com.melnelia.R;

public final class HeadCarChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ImageView checkIv;

  public HeadCarChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView carNo,
      @NonNull ImageView checkIv) {
    this.rootView = rootView;
    this.carNo = carNo;
    this.checkIv = checkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next line, and only when
    // requested.
    View root = inflater.inflate(R.layout.head_car_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCarChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // Both child arguments are non-null at this point, and the root must be a LinearLayout for
      // the cast to succeed.
      return new HeadCarChooseBinding((LinearLayout) rootView, carNo, checkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_driver_info layout so that its root LinearLayout and eleven child views can
 * be reached through typed final fields instead of repeated lookups. Both inflate overloads lead
 * into bind, and callers can also pass an already inflated tree to bind directly. bind finds every
 * child before it builds the object, so a returned binding never holds a null view. A missing
 * child ends the call with a NullPointerException that names it. The instance keeps only
 * references to views it does not own and holds no other state.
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

public final class ActivityDriverInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind as rootView, cast to LinearLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ImageFilterView carPic;

  @NonNull
  public final TextView carPicTv;

  @NonNull
  public final TextView delDriver;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final LinearLayout driverOperateLl;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView out;

  /**
   * Stores the views as given and checks none of them, because bind is the path that ensures each
   * one was found. A direct caller must supply matching non-null views itself.
   */
  public ActivityDriverInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView allowLoad,
      @NonNull TextView carName, @NonNull TextView carNo, @NonNull ImageFilterView carPic,
      @NonNull TextView carPicTv, @NonNull TextView delDriver, @NonNull LinearLayout driverLl,
      @NonNull LinearLayout driverOperateLl, @NonNull TextView edit, @NonNull TextView nickName,
      @NonNull TextView out) {
    this.root = rootView;
    this.allowLoad = allowLoad;
    this.carName = carName;
    this.carNo = carNo;
    this.carPic = carPic;
    this.carPicTv = carPicTv;
    this.delDriver = delDriver;
    this.driverLl = driverLl;
    this.driverOperateLl = driverOperateLl;
    this.edit = edit;
    this.nickName = nickName;
    this.out = out;
  }

  /**
   * Returning LinearLayout rather than View is allowed as a covariant override of
   * ViewBinding.getRoot, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no container LayoutParams
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the inflated root. Passing parent still lets the root's layout parameters
    // be built for that container.
    View view = inflater.inflate(R.layout.activity_driver_info, parent, false);
    // Attaching is done here by hand instead, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityDriverInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the view that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.allowLoad;
      // findChildViewById searches the descendants of rootView, so rootView itself never counts as
      // a match for these ids.
      TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
      if (allowLoad == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carPic;
      ImageFilterView carPic = ViewBindings.findChildViewById(rootView, id);
      if (carPic == null) {
        break missingId;
      }

      id = R.id.carPicTv;
      TextView carPicTv = ViewBindings.findChildViewById(rootView, id);
      if (carPicTv == null) {
        break missingId;
      }

      id = R.id.delDriver;
      TextView delDriver = ViewBindings.findChildViewById(rootView, id);
      if (delDriver == null) {
        break missingId;
      }

      id = R.id.driverLl;
      LinearLayout driverLl = ViewBindings.findChildViewById(rootView, id);
      if (driverLl == null) {
        break missingId;
      }

      id = R.id.driverOperateLl;
      LinearLayout driverOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (driverOperateLl == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child has been found.
      return new ActivityDriverInfoBinding((LinearLayout) rootView, allowLoad, carName, carNo,
          carPic, carPicTv, delDriver, driverLl, driverOperateLl, edit, nickName, out);
    }
    // This line is reached only through a break. For example, if carNo is absent, allowLoad and
    // carName were found and id equals R.id.carNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

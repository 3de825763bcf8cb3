/*
 * Binds the activity_driver_info_edit layout: it finds twelve children of a LinearLayout root and
 * exposes them as public final typed fields. inflate builds the view tree and then hands it to
 * bind. bind checks the children one by one in a fixed order, and only when all of them are
 * present does it call the constructor. The first child that cannot be found stops the process
 * with a NullPointerException that carries that child's resource name. The binding only points at
 * views that belong to the inflated hierarchy, and it copies nothing out of them.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityDriverInfoEditBinding implements ViewBinding {
  /**
   * This is the root view handed to bind. Because the field is final, the binding stays tied to
   * that one hierarchy for its whole life.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final ConstraintLayout allowLoadCsl;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ConstraintLayout carNoCsl;

  @NonNull
  public final ImageFilterView carPic;

  @NonNull
  public final TextView carPicTv;

  @NonNull
  public final TextView del;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView nickName;

  /**
   * Parameters come in the same alphabetical order that bind uses for its lookups. No argument is
   * checked here, so non-null views are guaranteed only when the object comes from bind.
   */
  public ActivityDriverInfoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull TextView allowLoad, @NonNull ConstraintLayout allowLoadCsl, @NonNull TextView carName,
      @NonNull TextView carNo, @NonNull ConstraintLayout carNoCsl, @NonNull ImageFilterView carPic,
      @NonNull TextView carPicTv, @NonNull TextView del, @NonNull LinearLayout driverLl,
      @NonNull TextView makeSure, @NonNull TextView nickName) {
    this.root = rootView;
    this.addPic = addPic;
    this.allowLoad = allowLoad;
    this.allowLoadCsl = allowLoadCsl;
    this.carName = carName;
    this.carNo = carNo;
    this.carNoCsl = carNoCsl;
    this.carPic = carPic;
    this.carPicTv = carPicTv;
    this.del = del;
    this.driverLl = driverLl;
    this.makeSure = makeSure;
    this.nickName = nickName;
  }

  /**
   * This exposes the stored root without looking anything up again. It is the view an activity
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and builds no parent-specific LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with attachToRoot set to true, LayoutInflater.inflate returns
    // the parent rather than the new view, and bind needs the layout's own root. The parent
    // argument still shapes the root's layout parameters.
    View view = inflater.inflate(R.layout.activity_driver_info_edit, parent, false);
    // The manual addView replaces the inflater's attach step, so attachToParent set to true
    // depends on parent being non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityDriverInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup assigns id before it searches, so when a break leaves the block, id identifies
    // exactly the view that failed.
    missingId: {
      id = R.id.addPic;
      // The lookup returns the generic type that the local variable expects, so a view with this
      // id but an incompatible class would fail as a ClassCastException rather than as null.
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.allowLoad;
      TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
      if (allowLoad == null) {
        break missingId;
      }

      id = R.id.allowLoadCsl;
      ConstraintLayout allowLoadCsl = ViewBindings.findChildViewById(rootView, id);
      if (allowLoadCsl == null) {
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

      id = R.id.carNoCsl;
      ConstraintLayout carNoCsl = ViewBindings.findChildViewById(rootView, id);
      if (carNoCsl == null) {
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

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.driverLl;
      LinearLayout driverLl = ViewBindings.findChildViewById(rootView, id);
      if (driverLl == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top-level element must be one for this
      // to succeed.
      return new ActivityDriverInfoEditBinding((LinearLayout) rootView, addPic, allowLoad,
          allowLoadCsl, carName, carNo, carNoCsl, carPic, carPicTv, del, driverLl, makeSure,
          nickName);
    }
    // For example, if every lookup up to del succeeds but driverLl is absent, id is R.id.driverLl
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

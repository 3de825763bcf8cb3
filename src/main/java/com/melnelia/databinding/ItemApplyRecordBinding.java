/*
 * Binds the item_apply_record layout, whose root ConstraintLayout is exposed twice, as rootView
 * and as applyCsl. The inflate overloads create the layout and pass it to bind. bind resolves five
 * child views by id, throws on the first absent one, and otherwise hands all of them to the
 * constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemApplyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned from the root itself rather than from a child lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout applyCsl;

  @NonNull
  public final TextView applyDate;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyType;

  @NonNull
  public final TextView freezeTip;

  @NonNull
  public final Guideline guideline;

  public ItemApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyCsl, @NonNull TextView applyDate,
      @NonNull TextView applyStatus, @NonNull TextView applyType, @NonNull TextView freezeTip,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.applyCsl = applyCsl;
    this.applyDate = applyDate;
    this.applyStatus = applyStatus;
    this.applyType = applyType;
    this.freezeTip = freezeTip;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Inflating with attach true would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.item_apply_record, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so on a break it names the child that failed.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup.
      ConstraintLayout applyCsl = (ConstraintLayout) rootView;

      id = R.id.applyDate;
      TextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.applyStatus;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.applyType;
      TextView applyType = ViewBindings.findChildViewById(rootView, id);
      if (applyType == null) {
        break missingId;
      }

      id = R.id.freezeTip;
      TextView freezeTip = ViewBindings.findChildViewById(rootView, id);
      if (freezeTip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Repeats the cast already done for applyCsl, so rootView and applyCsl hold the identical
      // instance.
      return new ItemApplyRecordBinding((ConstraintLayout) rootView, applyCsl, applyDate,
          applyStatus, applyType, freezeTip, guideline);
    }
    // Example: if freezeTip is missing, id equals R.id.freezeTip here, and the guideline lookup is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

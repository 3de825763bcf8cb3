/*
 * Turns the bill-record row layout into typed view references. inflate builds the view tree from
 * R.layout.item_bill_record and passes its root to bind. bind looks up three text views and a
 * guideline by id and stores them, with the root, in final fields. Callers then fill a row through
 * these fields and getRoot instead of searching the tree with findViewById each time.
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

/**
 * Holds the views of one row; each field is set once by the constructor and points into the tree
 * under rootView.
 */
public final class ItemBillRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView billValue;

  @NonNull
  public final Guideline guideline;

  /**
   * bind is the only caller shown here, and it passes views it has already checked for null.
   */
  public ItemBillRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billDate,
      @NonNull TextView billType, @NonNull TextView billValue, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.billDate = billDate;
    this.billType = billType;
    this.billValue = billValue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container layout params and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it; attachToParent is applied afterwards, so parent must be non-null whenever
    // it is true.
    View root = inflater.inflate(R.layout.item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.billDate;
      TextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.billType;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.billValue;
      TextView billValue = ViewBindings.findChildViewById(rootView, id);
      if (billValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemBillRecordBinding((ConstraintLayout) rootView, billDate, billType, billValue,
          guideline);
    }
    // Example: if billType is absent, id still holds R.id.billType here, and the name reads like
    // com.melnelia:id/billType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

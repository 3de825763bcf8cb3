/*
 * Holds typed references to the views of the item_convert_record layout, whose root is a
 * ConstraintLayout holding three text views and a guideline. Both inflate overloads build the view
 * tree and pass it to bind. bind can also wrap a tree that was inflated elsewhere. It finds each
 * required child by id in a fixed order and stores them with the root in one instance whose fields
 * are final. If a child is missing, the search stops and an exception naming that id is thrown.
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

public final class ItemConvertRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView convertRecord;

  @NonNull
  public final TextView convertRecordDate;

  @NonNull
  public final TextView convertStatus;

  @NonNull
  public final Guideline guideline;

  public ItemConvertRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView convertRecord, @NonNull TextView convertRecordDate,
      @NonNull TextView convertStatus, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.convertRecord = convertRecord;
    this.convertRecordDate = convertRecordDate;
    this.convertStatus = convertStatus;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so this call returns the inflated root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_convert_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break out of this labeled block leaves id
    // holding the first view not found. For example, if convertRecord is found but
    // convertRecordDate is not, id is R.id.convertRecordDate.
    missingId: {
      id = R.id.convertRecord;
      TextView convertRecord = ViewBindings.findChildViewById(rootView, id);
      if (convertRecord == null) {
        break missingId;
      }

      id = R.id.convertRecordDate;
      TextView convertRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (convertRecordDate == null) {
        break missingId;
      }

      id = R.id.convertStatus;
      TextView convertStatus = ViewBindings.findChildViewById(rootView, id);
      if (convertStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemConvertRecordBinding((ConstraintLayout) rootView, convertRecord,
          convertRecordDate, convertStatus, guideline);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

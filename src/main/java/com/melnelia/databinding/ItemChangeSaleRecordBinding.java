/*
 * Turns the change-sale-record row layout, a record text view and a time text view under a
 * LinearLayout root, into typed references. inflate creates the tree and hands it to bind. bind
 * resolves record and then time, and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Each instance covers one row; getRoot returns the LinearLayout for adding to a list container.
 */
public final class ItemChangeSaleRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView time;

  public ItemChangeSaleRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView record,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.record = record;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is added to directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_change_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSaleRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.record;
      // record is searched first, so a layout missing both views reports record.
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a ConstraintLayout or any other root type
      // throws ClassCastException.
      return new ItemChangeSaleRecordBinding((LinearLayout) rootView, record, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

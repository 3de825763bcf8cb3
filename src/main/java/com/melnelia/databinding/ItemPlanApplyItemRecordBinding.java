/*
 * Binds the item_plan_apply_item_record layout: a ConstraintLayout root with two TextViews and a
 * plain View named processLine. bind looks up the three children in order and constructs the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemPlanApplyItemRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView columnName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View processLine;

  @NonNull
  public final TextView record;

  public ItemPlanApplyItemRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnName, @NonNull View processLine, @NonNull TextView record) {
    this.root = rootView;
    this.columnName = columnName;
    this.processLine = processLine;
    this.record = record;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlanApplyItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanApplyItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply to the root; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_plan_apply_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanApplyItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.columnName;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.processLine;
      // processLine is looked up as View, so any view type carrying that id satisfies the lookup.
      View processLine = ViewBindings.findChildViewById(rootView, id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      return new ItemPlanApplyItemRecordBinding((ConstraintLayout) rootView, columnName,
          processLine, record);
    }
    // Reached only by a break: id names the child whose lookup returned null, for example
    // R.id.record when columnName and processLine were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

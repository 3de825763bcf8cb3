/*
 * Wraps the R.layout.item_points_record layout: inflate builds the tree, bind finds six required
 * children by id, and the constructor stores them in final fields next to the LinearLayout root
 * that getRoot returns.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemPointsRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Guideline is a View like the others, so it is looked up and required in the same way even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pointsRecord;

  @NonNull
  public final TextView pointsRecordDate;

  @NonNull
  public final TextView pointsRecordPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  public ItemPointsRecordBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView pointsRecord, @NonNull TextView pointsRecordDate,
      @NonNull TextView pointsRecordPrice, @NonNull TextView title, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pointsRecord = pointsRecord;
    this.pointsRecordDate = pointsRecordDate;
    this.pointsRecordPrice = pointsRecordPrice;
    this.title = title;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot as false gives the root its XML layout params from parent
    // without attaching it, and keeps the returned view the layout's own root. addView then
    // attaches only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first one that returns null breaks here with id
    // still pointing at that view. For example, a missing pointsRecordDate is reported even if
    // title is also absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pointsRecord;
      TextView pointsRecord = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecord == null) {
        break missingId;
      }

      id = R.id.pointsRecordDate;
      TextView pointsRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordDate == null) {
        break missingId;
      }

      id = R.id.pointsRecordPrice;
      TextView pointsRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPointsRecordBinding((LinearLayout) rootView, guideline, pointsRecord,
          pointsRecordDate, pointsRecordPrice, title, titleLl);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

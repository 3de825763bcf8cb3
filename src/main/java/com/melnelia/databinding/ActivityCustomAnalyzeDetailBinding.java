/*
 * Binds the activity_custom_analyze_detail layout to typed references. bind finds six required
 * children under the LinearLayout root, a ConstraintLayout, an ImageFilterView, a Guideline and
 * three TextViews, and stores them with the root in final fields. inflate turns the layout into a
 * view tree and hands it to bind, so both paths apply the same presence checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityCustomAnalyzeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ConstraintLayout dateCsl;

  @NonNull
  public final ImageFilterView salesIv;

  /**
   * Guideline is a ConstraintLayout helper view used for positioning, yet it is looked up and
   * required here just like the visible children.
   */
  @NonNull
  public final Guideline salesLine;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesPhone;

  /**
   * Takes the references without checking them; bind supplies them only after each lookup has
   * succeeded.
   */
  public ActivityCustomAnalyzeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDate, @NonNull ConstraintLayout dateCsl,
      @NonNull ImageFilterView salesIv, @NonNull Guideline salesLine,
      @NonNull TextView salesName, @NonNull TextView salesPhone) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.dateCsl = dateCsl;
    this.salesIv = salesIv;
    this.salesLine = salesLine;
    this.salesName = salesName;
    this.salesPhone = salesPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAnalyzeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAnalyzeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. A parent, when given, only
    // supplies layout params until addView attaches the root, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_custom_analyze_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAnalyzeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and the first to return null breaks out with id pointing
    // at it. For example, if salesLine is missing, currentDate, dateCsl and salesIv have been
    // found, id equals R.id.salesLine, and that name appears in the message.
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.dateCsl;
      ConstraintLayout dateCsl = ViewBindings.findChildViewById(rootView, id);
      if (dateCsl == null) {
        break missingId;
      }

      id = R.id.salesIv;
      ImageFilterView salesIv = ViewBindings.findChildViewById(rootView, id);
      if (salesIv == null) {
        break missingId;
      }

      id = R.id.salesLine;
      Guideline salesLine = ViewBindings.findChildViewById(rootView, id);
      if (salesLine == null) {
        break missingId;
      }

      id = R.id.salesName;
      TextView salesName = ViewBindings.findChildViewById(rootView, id);
      if (salesName == null) {
        break missingId;
      }

      id = R.id.salesPhone;
      TextView salesPhone = ViewBindings.findChildViewById(rootView, id);
      if (salesPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new ActivityCustomAnalyzeDetailBinding((LinearLayout) rootView, currentDate, dateCsl,
          salesIv, salesLine, salesName, salesPhone);
    }
    // The missing id is turned into its package:type/entry name so the exception identifies the
    // child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

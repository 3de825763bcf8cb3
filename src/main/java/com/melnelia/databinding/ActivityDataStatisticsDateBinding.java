/*
 * Binds the activity_data_statistics_date layout: a LinearLayout root with cancel and makeSure
 * TextViews and groups named one, two and three, each built from TextViews and ConstraintLayouts,
 * where three has separate start and end containers. inflate creates the tree and passes its root
 * to bind. bind resolves thirteen children in a fixed order and either returns a holder whose
 * final fields keep those views, or throws naming the first absent ID. Callers then reach the
 * views through the public fields.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityDataStatisticsDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView one;

  @NonNull
  public final ConstraintLayout oneCsl;

  @NonNull
  public final TextView oneValue;

  @NonNull
  public final TextView three;

  @NonNull
  public final ConstraintLayout threeEndCsl;

  @NonNull
  public final TextView threeEndValue;

  @NonNull
  public final ConstraintLayout threeStartCsl;

  @NonNull
  public final TextView threeStartValue;

  @NonNull
  public final TextView two;

  @NonNull
  public final ConstraintLayout twoCsl;

  @NonNull
  public final TextView twoValue;

  /**
   * Stores the views as given, with no checks. bind verifies each one is present before calling
   * this, so a direct caller must supply all fourteen non-null views itself.
   */
  public ActivityDataStatisticsDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView makeSure, @NonNull TextView one, @NonNull ConstraintLayout oneCsl,
      @NonNull TextView oneValue, @NonNull TextView three, @NonNull ConstraintLayout threeEndCsl,
      @NonNull TextView threeEndValue, @NonNull ConstraintLayout threeStartCsl,
      @NonNull TextView threeStartValue, @NonNull TextView two, @NonNull ConstraintLayout twoCsl,
      @NonNull TextView twoValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.makeSure = makeSure;
    this.one = one;
    this.oneCsl = oneCsl;
    this.oneValue = oneValue;
    this.three = three;
    this.threeEndCsl = threeEndCsl;
    this.threeEndValue = threeEndValue;
    this.threeStartCsl = threeStartCsl;
    this.threeStartValue = threeStartValue;
    this.two = two;
    this.twoCsl = twoCsl;
    this.twoValue = twoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_statistics_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStatisticsDateBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. The lookups after it are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneCsl;
      ConstraintLayout oneCsl = ViewBindings.findChildViewById(rootView, id);
      if (oneCsl == null) {
        break missingId;
      }

      id = R.id.oneValue;
      TextView oneValue = ViewBindings.findChildViewById(rootView, id);
      if (oneValue == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeEndCsl;
      ConstraintLayout threeEndCsl = ViewBindings.findChildViewById(rootView, id);
      if (threeEndCsl == null) {
        break missingId;
      }

      id = R.id.threeEndValue;
      TextView threeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (threeEndValue == null) {
        break missingId;
      }

      id = R.id.threeStartCsl;
      ConstraintLayout threeStartCsl = ViewBindings.findChildViewById(rootView, id);
      if (threeStartCsl == null) {
        break missingId;
      }

      id = R.id.threeStartValue;
      TextView threeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (threeStartValue == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoCsl;
      ConstraintLayout twoCsl = ViewBindings.findChildViewById(rootView, id);
      if (twoCsl == null) {
        break missingId;
      }

      id = R.id.twoValue;
      TextView twoValue = ViewBindings.findChildViewById(rootView, id);
      if (twoValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which is sorted by field name. Swapping
      // two same-typed TextViews here would still compile but would bind the wrong views.
      return new ActivityDataStatisticsDateBinding((LinearLayout) rootView, cancel, makeSure, one,
          oneCsl, oneValue, three, threeEndCsl, threeEndValue, threeStartCsl, threeStartValue, two,
          twoCsl, twoValue);
    }
    // Example: if the first twelve lookups succeed and twoValue is missing, id equals
    // R.id.twoValue here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_schedule_dispatch row and holds typed references to its twelve child
 * views, so callers read them as fields instead of searching the tree again. A caller either
 * passes a LayoutInflater to inflate, which builds the layout and hands its root to bind, or
 * passes an existing root straight to bind. bind looks up each required id in a fixed order and
 * constructs the instance only when every one is found. The first absent id is reported by name in
 * a NullPointerException, and the root must be a LinearLayout because bind casts it.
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

public final class ItemScheduleDispatchBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.count, not an id spelled like the field; fleetText, noText, remarkText and
   * timeText likewise come from the ids fleet, no, remark and time without the suffix.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView fleetText;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ConstraintLayout noCsl;

  /**
   * A separate view from noText: noTv comes from R.id.noTv while noText comes from R.id.no, and
   * remarkTv and remarkText split the same way.
   */
  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Stores the views exactly as passed without checking them; bind is the path that ensures each
   * argument was actually found in the layout.
   */
  public ItemScheduleDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ConstraintLayout countCsl,
      @NonNull TextView fleetText, @NonNull ConstraintLayout fleetCsl, @NonNull TextView noText,
      @NonNull ConstraintLayout noCsl, @NonNull TextView noTv, @NonNull TextView remarkText,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull TextView timeText, @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.countText = countText;
    this.countCsl = countCsl;
    this.fleetText = fleetText;
    this.fleetCsl = fleetCsl;
    this.noText = noText;
    this.noCsl = noCsl;
    this.noTv = noTv;
    this.remarkText = remarkText;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.timeText = timeText;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while the
    // literal false keeps the return value the inflated row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_schedule_dispatch, parent, false);
    // attachToParent true needs a non-null parent, because parent is dereferenced here to add the
    // row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDispatchBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left early it still holds the id
    // that failed.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below; only a complete set of twelve views reaches the return.
    missingId: {
      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.countCsl;
      ConstraintLayout countCsl = ViewBindings.findChildViewById(rootView, id);
      if (countCsl == null) {
        // For example, if count resolves but countCsl does not, id equals R.id.countCsl at this
        // break and the lookups from fleet onward never run.
        break missingId;
      }

      id = R.id.fleet;
      TextView fleetText = ViewBindings.findChildViewById(rootView, id);
      if (fleetText == null) {
        break missingId;
      }

      id = R.id.fleetCsl;
      ConstraintLayout fleetCsl = ViewBindings.findChildViewById(rootView, id);
      if (fleetCsl == null) {
        break missingId;
      }

      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.noCsl;
      ConstraintLayout noCsl = ViewBindings.findChildViewById(rootView, id);
      if (noCsl == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkCsl;
      ConstraintLayout remarkCsl = ViewBindings.findChildViewById(rootView, id);
      if (remarkCsl == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when every child id resolved.
      return new ItemScheduleDispatchBinding((LinearLayout) rootView, countText, countCsl,
          fleetText, fleetCsl, noText, noCsl, noTv, remarkText, remarkCsl, remarkTv, timeText,
          timeCsl);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the six child views of the item_zt layout, which are four TextViews and two
 * ConstraintLayouts under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * resolves each id in turn and builds the binding once all six are present. An absent id ends in a
 * NullPointerException that names it.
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

public final class ItemZtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final ConstraintLayout enterTimeCsl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Only stores what it is given. bind is the caller that has already checked every argument for
   * null.
   */
  public ItemZtBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView enterTime, @NonNull ConstraintLayout enterTimeCsl, @NonNull TextView remark,
      @NonNull TextView remarkTv, @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.count = count;
    this.enterTime = enterTime;
    this.enterTimeCsl = enterTimeCsl;
    this.remark = remark;
    this.remarkTv = remarkTv;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id, searches the descendants of rootView, and breaks out on null. For
    // example, if enterTimeCsl is absent, count and enterTime are found, the third search fails,
    // and the last three are skipped.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.enterTimeCsl;
      ConstraintLayout enterTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeCsl == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // Reached once every lookup returned a view. The cast requires rootView itself to be a
      // LinearLayout.
      return new ItemZtBinding((LinearLayout) rootView, count, enterTime, enterTimeCsl, remark,
          remarkTv, timeCsl);
    }
    // Uses the leftover id to produce the resource name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

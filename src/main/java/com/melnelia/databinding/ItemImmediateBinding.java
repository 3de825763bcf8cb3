/*
 * Gives typed access to the item_immediate layout: a LinearLayout root holding three TextViews and
 * a ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind finds the
 * four children by id in a fixed order and throws naming the first one absent, or returns a
 * binding holding all of them.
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

public final class ItemImmediateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Stores the given views without checks. bind is the path that verifies each one was found.
   */
  public ItemImmediateBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull TextView projectName, @NonNull TextView time, @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.number = number;
    this.projectName = projectName;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImmediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImmediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root. Attaching through addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_immediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImmediateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // For example, if number and projectName are found but time is not, id holds time at the
      // break and timeCsl is never searched.
      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      // The id must belong to a ConstraintLayout, or the cast throws before the null check.
      ConstraintLayout timeCsl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root cast needs a LinearLayout at the top
      // of the layout.
      return new ItemImmediateBinding((LinearLayout) rootView, number, projectName, time, timeCsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

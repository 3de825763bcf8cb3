/*
 * Holds the views of the item_daily layout: two text views under a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind finds each text view by id and builds the binding.
 * historyCapacity is the root cast to ConstraintLayout rather than a looked-up child, so it and
 * rootView are one object. A missing text view makes bind throw with that view's resource name.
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

public final class ItemDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView capacityTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout historyCapacity;

  public ItemDailyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView capacityTv,
      @NonNull TextView dateTv, @NonNull ConstraintLayout historyCapacity) {
    this.rootView = rootView;
    this.capacityTv = capacityTv;
    this.dateTv = dateTv;
    this.historyCapacity = historyCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent afterwards when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes to the exception, with id still
    // set to the view that failed, for example R.id.dateTv when capacityTv exists but dateTv does
    // not.
    missingId: {
      id = R.id.capacityTv;
      TextView capacityTv = ViewBindings.findChildViewById(rootView, id);
      if (capacityTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Aliases the root with no lookup, so this step cannot fail for a missing id. A root that is
      // not a ConstraintLayout fails the cast instead.
      ConstraintLayout historyCapacity = (ConstraintLayout) rootView;

      return new ItemDailyBinding((ConstraintLayout) rootView, capacityTv, dateTv,
          historyCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_msg layout, rooted at a ConstraintLayout, to two TextView fields and one
 * ImageFilterView field. Either inflate overload builds the view tree and calls bind, which
 * resolves msgName, msgPic and unRedCountTv in that order and constructs the binding only if all
 * three exist. The first missing ID is reported in a NullPointerException, and a top view of
 * another type fails the cast.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final ImageFilterView msgPic;

  @NonNull
  public final TextView unRedCountTv;

  /**
   * Assigns the views directly with no null checks, so a direct caller must supply views that bind
   * would have found.
   */
  public ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgName,
      @NonNull ImageFilterView msgPic, @NonNull TextView unRedCountTv) {
    this.rootView = rootView;
    this.msgName = msgName;
    this.msgPic = msgPic;
    this.unRedCountTv = unRedCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lets the inflater build layout params while attach stays false; attachToParent true
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If msgName is present but msgPic and unRedCountTv are both absent, the message names
      // msgPic, the first one checked.
      id = R.id.msgName;
      TextView msgName = ViewBindings.findChildViewById(rootView, id);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.msgPic;
      ImageFilterView msgPic = ViewBindings.findChildViewById(rootView, id);
      if (msgPic == null) {
        break missingId;
      }

      id = R.id.unRedCountTv;
      TextView unRedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unRedCountTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new ItemMsgBinding((ConstraintLayout) rootView, msgName, msgPic, unRedCountTv);
    }
    // id holds the ID that failed and becomes a package:type/entry resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

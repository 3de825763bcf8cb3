/*
 * Holds typed references to the views of the item_change_service layout: a check box and two text
 * views under a ConstraintLayout root. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by ID and wraps them all in one instance. Callers that
 * already have an inflated root can call bind directly. An instance keeps nothing beyond these
 * final references.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemChangeServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox changeServiceCb;

  @NonNull
  public final TextView changeServiceName;

  @NonNull
  public final TextView changeServiceUrl;

  public ItemChangeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox changeServiceCb, @NonNull TextView changeServiceName,
      @NonNull TextView changeServiceUrl) {
    this.rootView = rootView;
    this.changeServiceCb = changeServiceCb;
    this.changeServiceName = changeServiceName;
    this.changeServiceUrl = changeServiceUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against a container
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the matching type.
    // Attaching is always left to the next step, so attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeServiceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookups run in field order. When several views are missing, changeServiceCb is checked first
    // and is the one reported.
    missingId: {
      id = R.id.changeServiceCb;
      CheckBox changeServiceCb = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceCb == null) {
        break missingId;
      }

      id = R.id.changeServiceName;
      TextView changeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceName == null) {
        break missingId;
      }

      id = R.id.changeServiceUrl;
      TextView changeServiceUrl = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemChangeServiceBinding((ConstraintLayout) rootView, changeServiceCb,
          changeServiceName, changeServiceUrl);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the state_error layout to typed fields: its root LinearLayout, two TextViews found by id,
 * and errorRoot. Views come either from inflate, which inflates the layout and calls bind, or from
 * calling bind on an existing view tree. Lookup order is errorRetry, then errorTip, and the first
 * one absent decides which id the NullPointerException names.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class StateErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final LinearLayout errorRoot;

  @NonNull
  public final TextView errorTip;

  public StateErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorRetry,
      @NonNull LinearLayout errorRoot, @NonNull TextView errorTip) {
    this.rootView = rootView;
    this.errorRetry = errorRetry;
    this.errorRoot = errorRoot;
    this.errorTip = errorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and the explicit addView attaches instead. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorRetry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      // errorRoot needs no lookup, because it is the root cast to LinearLayout: the same object
      // stored in rootView.
      LinearLayout errorRoot = (LinearLayout) rootView;

      id = R.id.errorTip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      return new StateErrorBinding((LinearLayout) rootView, errorRetry, errorRoot, errorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

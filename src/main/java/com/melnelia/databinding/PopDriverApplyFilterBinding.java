/*
 * Exposes the pop_driver_apply_filter layout as five final TextView fields (audit, makeSure, pass,
 * reject and reset) inside a LinearLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind finds each
 * child in turn and creates the binding only after all five are found.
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

public final class PopDriverApplyFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audit;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView reset;

  /**
   * The five TextView parameters share one type, so argument order alone decides which view lands
   * in which field. bind supplies them in declaration order.
   */
  public PopDriverApplyFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView audit,
      @NonNull TextView makeSure, @NonNull TextView pass, @NonNull TextView reject,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.audit = audit;
    this.makeSure = makeSure;
    this.pass = pass;
    this.reject = reject;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDriverApplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDriverApplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. The addView below attaches
    // it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_driver_apply_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDriverApplyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run audit, makeSure, pass, reject, reset, with id updated before each, so a layout
    // lacking reject and reset reports reject.
    missingId: {
      id = R.id.audit;
      TextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopDriverApplyFilterBinding((LinearLayout) rootView, audit, makeSure, pass, reject,
          reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

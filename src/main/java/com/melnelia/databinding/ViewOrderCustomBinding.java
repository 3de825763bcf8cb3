/*
 * Wraps the order-customer layout, whose root must be a ConstraintLayout, and holds its image and
 * two text views as final fields. Both inflate methods end in bind, as does handing over an
 * existing root. bind looks up every required child and builds the binding only when all three are
 * found.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Every field is final and set once, so an instance always refers to the views of the single tree
 * it was bound to.
 */
public final class ViewOrderCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerIv;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerTv;

  public ViewOrderCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView customerIv,
      @NonNull TextView customerName, @NonNull TextView customerTv) {
    this.rootView = rootView;
    this.customerIv = customerIv;
    this.customerName = customerName;
    this.customerTv = customerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // and parent still supplies layout parameters. The view is then added by hand, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_order_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.customerIv;
      ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerTv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ViewOrderCustomBinding((ConstraintLayout) rootView, customerIv, customerName,
          customerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or takes the view_order_transfer layout and keeps its four looked-up child views, plus
 * the LinearLayout root, in final fields. Both inflate methods end in bind, which looks up each id
 * in order. It either builds the binding or throws naming the first id it could not find.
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

/**
 * Generated class from view view_order_transfer.
 * For loading, use {@link ViewOrderTransferBinding#inflate(LayoutInflater)},
 * {@link ViewOrderTransferBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} if the view has already been looked up in the hierarchy.
 */
public final class ViewOrderTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyTransferMoney;

  @NonNull
  public final TextView transfer;

  /**
   * The only child kept as a plain View. The others are TextViews.
   */
  @NonNull
  public final View transferLine;

  @NonNull
  public final TextView transferMoney;

  /**
   * Stores references without checks. The constructor call in bind must pass the three TextViews
   * in this exact order, since swapping them still compiles.
   */
  public ViewOrderTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyTransferMoney, @NonNull TextView transfer, @NonNull View transferLine,
      @NonNull TextView transferMoney) {
    this.rootView = rootView;
    this.copyTransferMoney = copyTransferMoney;
    this.transfer = transfer;
    this.transferLine = transferLine;
    this.transferMoney = transferMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_order_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed and skips the return. For example, a layout
    // lacking transferLine ends with id equal to R.id.transferLine and a message naming it.
    missingId: {
      id = R.id.copyTransferMoney;
      TextView copyTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (copyTransferMoney == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transferLine;
      View transferLine = ViewBindings.findChildViewById(rootView, id);
      if (transferLine == null) {
        break missingId;
      }

      id = R.id.transferMoney;
      TextView transferMoney = ViewBindings.findChildViewById(rootView, id);
      if (transferMoney == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewOrderTransferBinding((LinearLayout) rootView, copyTransferMoney, transfer,
          transferLine, transferMoney);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

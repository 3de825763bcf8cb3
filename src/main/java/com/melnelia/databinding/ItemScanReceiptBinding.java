/*
 * Gives typed, final references to the views of the item_scan_receipt layout: a LinearLayout root,
 * the RecyclerView rcvPic and the TextView time. The inflate overloads build the tree and delegate
 * to bind, which requires both children.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemScanReceiptBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPic;

  @NonNull
  public final TextView time;

  public ItemScanReceiptBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvPic,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.rcvPic = rcvPic;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the inflated root detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcvPic;
      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws ClassCastException rather than reaching the missing-view path.
      RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemScanReceiptBinding((LinearLayout) rootView, rcvPic, time);
    }
    // A break leaves id at the failed lookup, so if rcvPic is absent the message names R.id.rcvPic
    // and time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the remaining time layout: a LinearLayout root with text views named
 * time and tip. Both inflate methods pass the new tree to bind, which finds the two children by id
 * and returns a holder only when both exist, throwing with the first missing id otherwise.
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

public final class ViewOrderRemainTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  /**
   * Stores the views without lookups or checks.
   */
  public ViewOrderRemainTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.time = time;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderRemainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachment happens through addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_remain_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderRemainTimeBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // time is looked up before tip, so if both are absent the error names time.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewOrderRemainTimeBinding((LinearLayout) rootView, time, tip);
    }
    // For example, if time is found but tip is not, id still holds R.id.tip and the message ends
    // in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

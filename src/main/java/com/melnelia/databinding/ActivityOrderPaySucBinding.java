/*
 * Binds the activity_order_pay_suc layout, whose only required child is the TextView scanDetail
 * under a LinearLayout root. inflate builds the tree and calls bind. bind throws if scanDetail
 * cannot be found and otherwise stores both views.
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

public final class ActivityOrderPaySucBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scanDetail;

  public ActivityOrderPaySucBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scanDetail) {
    this.rootView = rootView;
    this.scanDetail = scanDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the new root and not parent is returned. The root is attached below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay_suc, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySucBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The only lookup, so a failure here always names R.id.scanDetail in the exception.
      id = R.id.scanDetail;
      TextView scanDetail = ViewBindings.findChildViewById(rootView, id);
      if (scanDetail == null) {
        break missingId;
      }

      // Reached only when scanDetail was found. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityOrderPaySucBinding((LinearLayout) rootView, scanDetail);
    }
    // Turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the root LinearLayout and the single logoutTv TextView of the
 * activity_logout layout; every way to get an instance passes through bind, which throws if that
 * view is absent.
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

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logoutTv;

  public ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and returns the inflated root itself; attaching happens
    // through addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, a break here always means logoutTv was missing, and the throw names it.
    missingId: {
      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new ActivityLogoutBinding((LinearLayout) rootView, logoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

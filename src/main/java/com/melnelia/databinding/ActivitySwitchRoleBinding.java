/*
 * Holds typed references to the role-switching screen's root LinearLayout and to its addUser and
 * roleRcv children, so callers can use them without looking them up by ID. Both inflate overloads
 * build the layout and pass it to bind. bind finds each child and throws if any one is missing.
 * getRoot then returns the view to display, for example through setContentView.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySwitchRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addUser;

  @NonNull
  public final RecyclerView roleRcv;

  public ActivitySwitchRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addUser,
      @NonNull RecyclerView roleRcv) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.roleRcv = roleRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchRoleBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the ID of the view that was not found.
    int id;
    missingId: {
      // The lookups run in field order, so if both children are absent the exception names
      // addUser.
      id = R.id.addUser;
      LinearLayout addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.roleRcv;
      RecyclerView roleRcv = ViewBindings.findChildViewById(rootView, id);
      if (roleRcv == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivitySwitchRoleBinding((LinearLayout) rootView, addUser, roleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_crash layout by finding the crashDetail and crashRestart TextViews under its
 * LinearLayout root and keeping them in final fields. inflate builds the tree, and bind checks and
 * wraps it.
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

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView crashDetail;

  @NonNull
  public final TextView crashRestart;

  public ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull TextView crashDetail,
      @NonNull TextView crashRestart) {
    this.rootView = rootView;
    this.crashDetail = crashDetail;
    this.crashRestart = crashRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; addView attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when crashDetail is present but crashRestart is missing,
    // the exception names crashRestart's id.
    missingId: {
      id = R.id.crashDetail;
      TextView crashDetail = ViewBindings.findChildViewById(rootView, id);
      if (crashDetail == null) {
        break missingId;
      }

      id = R.id.crashRestart;
      TextView crashRestart = ViewBindings.findChildViewById(rootView, id);
      if (crashRestart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCrashBinding((LinearLayout) rootView, crashDetail, crashRestart);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

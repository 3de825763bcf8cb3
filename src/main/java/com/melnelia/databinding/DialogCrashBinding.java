/*
 * Gives typed access to the dialog_crash layout: a LinearLayout root plus the crashCopy and
 * crashMessage TextViews. Whichever inflate overload is used, construction goes through bind. bind
 * checks crashCopy first, then crashMessage, and throws on the first absent one.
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

public final class DialogCrashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView crashCopy;

  @NonNull
  public final TextView crashMessage;

  public DialogCrashBinding(@NonNull LinearLayout rootView, @NonNull TextView crashCopy,
      @NonNull TextView crashMessage) {
    this.rootView = rootView;
    this.crashCopy = crashCopy;
    this.crashMessage = crashMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or sets id and breaks out. Code after the block runs only
    // on a failure, so the return inside is the single success exit.
    missingId: {
      TextView crashCopy = ViewBindings.findChildViewById(rootView, R.id.crashCopy);
      if (crashCopy == null) {
        id = R.id.crashCopy;
        break missingId;
      }

      TextView crashMessage = ViewBindings.findChildViewById(rootView, R.id.crashMessage);
      if (crashMessage == null) {
        id = R.id.crashMessage;
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout ends
      // in ClassCastException even when both children exist.
      return new DialogCrashBinding((LinearLayout) rootView, crashCopy, crashMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pop_cancel_order layout: a LinearLayout root with four TextViews and
 * one RecyclerView. inflate builds the tree and calls bind. bind finds each child by id and builds
 * the binding only if all five exist, throwing a NullPointerException that names the first one
 * missing.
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

public final class PopCancelOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line;

  /**
   * A list container found by id like the other fields. It is typed as RecyclerView through the
   * assignment in bind.
   */
  @NonNull
  public final RecyclerView menuRcv;

  @NonNull
  public final TextView noCancel;

  @NonNull
  public final TextView title;

  public PopCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView line, @NonNull RecyclerView menuRcv, @NonNull TextView noCancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.menuRcv = menuRcv;
    this.noCancel = noCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is required to be non-null when
    // attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.pop_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. For example, if
    // menuRcv is missing, cancel and line are found, noCancel and title are not searched, and
    // menuRcv's id is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuRcv;
      RecyclerView menuRcv = ViewBindings.findChildViewById(rootView, id);
      if (menuRcv == null) {
        break missingId;
      }

      id = R.id.noCancel;
      TextView noCancel = ViewBindings.findChildViewById(rootView, id);
      if (noCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopCancelOrderBinding((LinearLayout) rootView, cancel, line, menuRcv, noCancel,
          title);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

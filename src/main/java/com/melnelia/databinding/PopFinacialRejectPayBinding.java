/*
 * Binds the five TextView children of the pop_finacial_reject_pay layout (content, dateTime, line,
 * makeSure and title) to final fields on a LinearLayout root. Either inflate overload inflates the
 * layout and calls bind, and bind alone serves a root that is already inflated. Each child is
 * looked up in field order, and the binding is created only after every lookup succeeds.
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

public final class PopFinacialRejectPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView title;

  /**
   * Every parameter after rootView is a TextView, so swapped arguments compile unnoticed. bind
   * passes them in declaration order.
   */
  public PopFinacialRejectPayBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView dateTime, @NonNull TextView line, @NonNull TextView makeSure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dateTime = dateTime;
    this.line = line;
    this.makeSure = makeSure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFinacialRejectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFinacialRejectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only influences layout parameters during inflation. Attaching is the addView call's
    // job, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_finacial_reject_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFinacialRejectPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so with dateTime and title both absent the exception
    // names dateTime.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopFinacialRejectPayBinding((LinearLayout) rootView, content, dateTime, line,
          makeSure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pop_integral_choose layout: the integralRcv list and four text views
 * (integralTv, line, makeSure and title) under a LinearLayout root. The inflate overloads produce
 * the view tree and hand its root to bind. bind checks each child in declaration order and
 * constructs the binding only when all five are present.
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

public final class PopIntegralChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView integralRcv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match field order. integralRcv is the only RecyclerView, but the four
   * TextView arguments could be swapped without a compile error.
   */
  public PopIntegralChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView integralRcv, @NonNull TextView integralTv, @NonNull TextView line,
      @NonNull TextView makeSure, @NonNull TextView title) {
    this.rootView = rootView;
    this.integralRcv = integralRcv;
    this.integralTv = integralTv;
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
  public static PopIntegralChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntegralChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only supplies
    // layout parameters. The addView below attaches the root and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_integral_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntegralChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id on that child, so a missing integralTv is reported
    // even if makeSure is also absent.
    missingId: {
      id = R.id.integralRcv;
      RecyclerView integralRcv = ViewBindings.findChildViewById(rootView, id);
      if (integralRcv == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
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
      return new PopIntegralChooseBinding((LinearLayout) rootView, integralRcv, integralTv, line,
          makeSure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

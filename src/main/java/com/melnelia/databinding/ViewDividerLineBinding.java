/*
 * Wraps the view_divider_line layout, whose root is a single ImageView, in a binding exposing only
 * that root. inflate creates it and passes it to bind, which rejects null and casts the view to
 * ImageView.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class ViewDividerLineBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewDividerLineBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is the separate addView step.
    View root = inflater.inflate(R.layout.view_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    return new ViewDividerLineBinding((ImageView) rootView);
  }
}

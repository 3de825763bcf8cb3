/*
 * Binds the head_choose_sales layout, whose only referenced view is its root. bind checks that
 * root for null and casts it, with no child lookups, and both inflate overloads end in bind.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class HeadChooseSalesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HeadChooseSalesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadChooseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadChooseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_choose_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadChooseSalesBinding bind(@NonNull View rootView) {
    // This explicit check matters because casting null succeeds. Without it, a null rootView would
    // produce a binding with a null root instead of a NullPointerException carrying the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadChooseSalesBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the view_divider_dash_line layout, whose root is a plain View with no children, so the
 * binding holds only that root. inflate builds it from resources and passes it to bind. bind
 * checks for null and stores the view uncast, so any view type is accepted.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class ViewDividerDashLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewDividerDashLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerDashLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerDashLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_divider_dash_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerDashLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerDashLineBinding(rootView);
  }
}

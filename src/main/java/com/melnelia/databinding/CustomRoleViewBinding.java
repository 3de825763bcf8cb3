/*
 * Binds the custom_role_view layout, exposing its ConstraintLayout root and the roleName TextView.
 * The one-argument inflate creates a detached view with no parent, while the three-argument form
 * can add it to a parent. Both rely on bind for the lookup.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class CustomRoleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView roleName;

  public CustomRoleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView roleName) {
    this.rootView = rootView;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRoleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_role_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRoleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView roleName = ViewBindings.findChildViewById(rootView, R.id.roleName);
      if (roleName == null) {
        id = R.id.roleName;
        break missingId;
      }

      return new CustomRoleViewBinding((ConstraintLayout) rootView, roleName);
    }
    // Reached only when roleName is absent under the root. The integer id is turned into its full
    // resource name in package:type/name form, so the exception message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

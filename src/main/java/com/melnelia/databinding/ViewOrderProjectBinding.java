/*
 * Holds typed references to the project layout: a LinearLayout root with text views named
 * projectCompany, projectContactInfo and projectName. Both inflate methods hand the new tree to
 * bind, which finds the three children by id and builds the holder only if all exist; otherwise it
 * throws naming the first missing id.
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

public final class ViewOrderProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView projectCompany;

  @NonNull
  public final TextView projectContactInfo;

  @NonNull
  public final TextView projectName;

  /**
   * Stores the views without checking them; bind is the path that guarantees they come from one
   * tree.
   */
  public ViewOrderProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectCompany, @NonNull TextView projectContactInfo,
      @NonNull TextView projectName) {
    this.rootView = rootView;
    this.projectCompany = projectCompany;
    this.projectContactInfo = projectContactInfo;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachment happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderProjectBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one, so after a break it names the
    // first child that was not found.
    missingId: {
      id = R.id.projectCompany;
      TextView projectCompany = ViewBindings.findChildViewById(rootView, id);
      if (projectCompany == null) {
        break missingId;
      }

      id = R.id.projectContactInfo;
      TextView projectContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectContactInfo == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewOrderProjectBinding((LinearLayout) rootView, projectCompany,
          projectContactInfo, projectName);
    }
    // For example, if projectContactInfo is absent, the message ends in id/projectContactInfo and
    // no holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

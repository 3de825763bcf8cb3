/*
 * Gives typed access to the views of the activity_modify_project layout: three EditText fields and
 * a TitleBar under a LinearLayout root. Both inflate methods build the tree and call bind. bind
 * checks for each required view in turn and builds the binding only if all four are found. A
 * missing view ends in a NullPointerException that names its resource.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityModifyProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText modifyProjectContactName;

  @NonNull
  public final EditText modifyProjectContactPhone;

  @NonNull
  public final EditText modifyProjectName;

  @NonNull
  public final TitleBar modifyProjectTitleBar;

  /**
   * Stores the references as passed. Because the first three parameters are all EditText, their
   * order must match bind's call exactly, or the wrong field gets set while the code still
   * compiles.
   */
  public ActivityModifyProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText modifyProjectContactName, @NonNull EditText modifyProjectContactPhone,
      @NonNull EditText modifyProjectName, @NonNull TitleBar modifyProjectTitleBar) {
    this.rootView = rootView;
    this.modifyProjectContactName = modifyProjectContactName;
    this.modifyProjectContactPhone = modifyProjectContactPhone;
    this.modifyProjectName = modifyProjectName;
    this.modifyProjectTitleBar = modifyProjectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_project, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyProjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Checked first. If several views are missing, only the first in this order is reported,
      // because the block exits at the first miss.
      id = R.id.modifyProjectContactName;
      EditText modifyProjectContactName = ViewBindings.findChildViewById(rootView, id);
      if (modifyProjectContactName == null) {
        break missingId;
      }

      id = R.id.modifyProjectContactPhone;
      EditText modifyProjectContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (modifyProjectContactPhone == null) {
        break missingId;
      }

      id = R.id.modifyProjectName;
      EditText modifyProjectName = ViewBindings.findChildViewById(rootView, id);
      if (modifyProjectName == null) {
        break missingId;
      }

      // The TitleBar lookup comes last. id is R.id.modifyProjectTitleBar here only if all three
      // EditText fields were found.
      id = R.id.modifyProjectTitleBar;
      TitleBar modifyProjectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyProjectTitleBar == null) {
        break missingId;
      }

      // Runs once all four views exist. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityModifyProjectBinding((LinearLayout) rootView, modifyProjectContactName,
          modifyProjectContactPhone, modifyProjectName, modifyProjectTitleBar);
    }
    // getResourceName gives the id's package:type/entry name, which becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

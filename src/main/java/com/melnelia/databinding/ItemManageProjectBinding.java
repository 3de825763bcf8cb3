/*
 * Turns the item_manage_project layout, rooted at a SwipeLayout, into an object with one final
 * field per child view. Calls run from either inflate overload into bind, which looks up five
 * children in turn and builds the instance only when every lookup succeeds. bind can also be
 * called on a view tree inflated elsewhere, as long as its top view is a SwipeLayout and it holds
 * all five IDs.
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

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemManageProjectBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView projectContactInfo;

  @NonNull
  public final TextView projectDelete;

  @NonNull
  public final TextView projectEdit;

  @NonNull
  public final TextView projectInfo;

  @NonNull
  public final LinearLayout projectLl;

  /**
   * Assigns each argument to its field unchanged; since nothing is checked here, passing null
   * bypasses the guarantee that bind otherwise gives.
   */
  public ItemManageProjectBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView projectContactInfo, @NonNull TextView projectDelete,
      @NonNull TextView projectEdit, @NonNull TextView projectInfo,
      @NonNull LinearLayout projectLl) {
    this.rootView = rootView;
    this.projectContactInfo = projectContactInfo;
    this.projectDelete = projectDelete;
    this.projectEdit = projectEdit;
    this.projectInfo = projectInfo;
    this.projectLl = projectLl;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from for the top view, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added afterwards, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_manage_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are absent: if both projectEdit
      // and projectLl are missing, the exception names projectEdit, since the search stops at the
      // first null.
      id = R.id.projectContactInfo;
      TextView projectContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectContactInfo == null) {
        break missingId;
      }

      id = R.id.projectDelete;
      TextView projectDelete = ViewBindings.findChildViewById(rootView, id);
      if (projectDelete == null) {
        break missingId;
      }

      id = R.id.projectEdit;
      TextView projectEdit = ViewBindings.findChildViewById(rootView, id);
      if (projectEdit == null) {
        break missingId;
      }

      id = R.id.projectInfo;
      TextView projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }

      id = R.id.projectLl;
      LinearLayout projectLl = ViewBindings.findChildViewById(rootView, id);
      if (projectLl == null) {
        break missingId;
      }

      // Reached only when all five views were found; a top view that is not a SwipeLayout throws
      // ClassCastException here.
      return new ItemManageProjectBinding((SwipeLayout) rootView, projectContactInfo, projectDelete,
          projectEdit, projectInfo, projectLl);
    }
    // getResourceName turns the failed int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

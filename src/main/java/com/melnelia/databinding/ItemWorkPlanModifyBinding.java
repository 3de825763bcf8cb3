/*
 * Binds the item_work_plan_modify layout, exposing a LinearLayout root, eight text views, a
 * ConstraintLayout and a WorkTagView as final fields. The inflate overloads produce the tree and
 * delegate to bind. bind resolves the children one by one and either builds the binding or throws
 * on the first id it cannot find. Apart from rejectCsl being a ConstraintLayout, it follows the
 * same lookup and failure path as the other item bindings.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.melnelia.base.view.WorkTagView;

/**
 * After bind returns, every field is a live view in the tree rooted at root.
 */
public final class ItemWorkPlanModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reject;

  /**
   * Unlike the other children this is a ConstraintLayout, and bind resolves it with that type.
   */
  @NonNull
  public final ConstraintLayout rejectCsl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  /**
   * Assigns fields in the given order and validates nothing; argument order must match the field
   * order, or views land in the wrong fields without any error.
   */
  public ItemWorkPlanModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView initiator,
      @NonNull TextView productName, @NonNull TextView projectName, @NonNull TextView reason,
      @NonNull TextView reject, @NonNull ConstraintLayout rejectCsl, @NonNull TextView time,
      @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.root = rootView;
    this.initiator = initiator;
    this.productName = productName;
    this.projectName = projectName;
    this.reason = reason;
    this.reject = reject;
    this.rejectCsl = rejectCsl;
    this.time = time;
    this.workStatus = workStatus;
    this.workTag = workTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWorkPlanModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPlanModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.item_work_plan_modify, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPlanModifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.initiator;
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.reason;
      // reason, reject and rejectCsl are searched in that order, so if both reject and rejectCsl
      // are absent, the message names reject.
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.rejectCsl;
      // The return type follows the assignment, so if the view found under this id is not a
      // ConstraintLayout, the assignment throws a ClassCastException instead of the missing-id
      // error.
      ConstraintLayout rejectCsl = ViewBindings.findChildViewById(rootView, id);
      if (rejectCsl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.workStatus;
      TextView workStatus = ViewBindings.findChildViewById(rootView, id);
      if (workStatus == null) {
        break missingId;
      }

      id = R.id.workTag;
      WorkTagView workTag = ViewBindings.findChildViewById(rootView, id);
      if (workTag == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the root itself must be a LinearLayout.
      return new ItemWorkPlanModifyBinding((LinearLayout) rootView, initiator, productName,
          projectName, reason, reject, rejectCsl, time, workStatus, workTag);
    }
    // Turns the id of the first failed lookup into its resource name, for example one ending in
    // id/rejectCsl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

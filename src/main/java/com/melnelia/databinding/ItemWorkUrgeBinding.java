/*
 * Binds the item_work_urge layout to final fields. Its LinearLayout root holds seven TextViews,
 * one ConstraintLayout and one WorkTagView. Callers either use inflate, which ends by calling
 * bind, or pass an existing tree straight to bind. bind searches the children in declaration order
 * and throws on the first id it cannot find, so a returned binding never has an unresolved field.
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

public final class ItemWorkUrgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ConstraintLayout reasonCsl;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  public ItemWorkUrgeBinding(@NonNull LinearLayout rootView, @NonNull TextView initiator,
      @NonNull TextView productName, @NonNull TextView projectName, @NonNull TextView reason,
      @NonNull ConstraintLayout reasonCsl, @NonNull TextView reasonTv, @NonNull TextView time,
      @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.rootView = rootView;
    this.initiator = initiator;
    this.productName = productName;
    this.projectName = projectName;
    this.reason = reason;
    this.reasonCsl = reasonCsl;
    this.reasonTv = reasonTv;
    this.time = time;
    this.workStatus = workStatus;
    this.workTag = workTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent, because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only affects the root's layout params. Attaching is done separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkUrgeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after any break it identifies exactly the view that
    // was not found.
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
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonCsl;
      // findChildViewById takes its result type from the variable it is assigned to. A view with
      // this id that is not a ConstraintLayout therefore fails here with ClassCastException, not
      // with the missing-view exception.
      ConstraintLayout reasonCsl = ViewBindings.findChildViewById(rootView, id);
      if (reasonCsl == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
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

      // All nine children are present at this point. Their order in this call must match the
      // constructor's parameter order, because several neighbours share the TextView type and a
      // swap would still compile.
      return new ItemWorkUrgeBinding((LinearLayout) rootView, initiator, productName, projectName,
          reason, reasonCsl, reasonTv, time, workStatus, workTag);
    }
    // Turns the failing id into a readable resource name before throwing, so the message points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

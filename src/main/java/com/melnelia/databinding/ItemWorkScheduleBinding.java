/*
 * Binds the item_work_schedule layout to ten required child views plus its LinearLayout root, held
 * in final fields. inflate produces the view tree and passes it to bind. bind resolves each child
 * by id in declaration order and builds the object only when all ten are found. Otherwise it
 * reports the first missing id through a NullPointerException. It carries the most fields of these
 * item bindings, but the flow from inflate to bind to the constructor is the same.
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
import com.melnelia.base.view.WorkTagView;

/**
 * Each field refers to a view in the tree returned by getRoot and is fixed at construction.
 */
public final class ItemWorkScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final TextView arriveTimeTv;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  /**
   * Takes eleven views in field order and checks none of them; bind is the path that guarantees
   * they exist.
   */
  public ItemWorkScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressTv, @NonNull TextView arriveTime, @NonNull TextView arriveTimeTv,
      @NonNull TextView custom, @NonNull TextView initiator, @NonNull TextView projectName,
      @NonNull TextView time, @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.root = rootView;
    this.address = address;
    this.addressTv = addressTv;
    this.arriveTime = arriveTime;
    this.arriveTimeTv = arriveTimeTv;
    this.custom = custom;
    this.initiator = initiator;
    this.projectName = projectName;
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
  public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the result is the layout's root view; a non-null parent
    // contributes only its layout params.
    View root = inflater.inflate(R.layout.item_work_schedule, parent, false);
    // Needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // Ten lookups follow in field order, and the first one that returns null ends the block;
      // with address missing, the error names address even if other ids are missing too.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      // arriveTime is checked after address and addressTv, so with both addressTv and arriveTime
      // absent, the message names addressTv.
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveTimeTv;
      TextView arriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeTv == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.initiator;
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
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

      // Executed only when all ten children were found; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new ItemWorkScheduleBinding((LinearLayout) rootView, address, addressTv, arriveTime,
          arriveTimeTv, custom, initiator, projectName, time, workStatus, workTag);
    }
    // Looks up the resource name of the failed id, giving text of the form package:id/entry, such
    // as one ending in id/custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the item_work_plan layout onto eight typed view fields plus its LinearLayout root.
 * Construction goes inflate, then bind, then the constructor. bind either finds every id under the
 * root or throws a NullPointerException that names the missing one. Instances share nothing and
 * change nothing after they are built.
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
 * A given instance is tied to the single view tree it was bound to.
 */
public final class ItemWorkPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView planCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  /**
   * Takes views that are already resolved and performs no lookup, so a caller using it directly
   * must make sure the views belong to one tree.
   */
  public ItemWorkPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView arriveTime,
      @NonNull TextView initiator, @NonNull TextView planCount, @NonNull TextView productName,
      @NonNull TextView projectName, @NonNull TextView time, @NonNull TextView workStatus,
      @NonNull WorkTagView workTag) {
    this.root = rootView;
    this.arriveTime = arriveTime;
    this.initiator = initiator;
    this.planCount = planCount;
    this.productName = productName;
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
  public static ItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, so it
    // can be passed straight to bind.
    View root = inflater.inflate(R.layout.item_work_plan, parent, false);
    // Requires a non-null parent, because the view is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPlanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arriveTime;
      // Each id is searched among the root's children in the order the fields are declared; with
      // planCount and productName both absent, the message names planCount.
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.initiator;
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.planCount;
      TextView planCount = ViewBindings.findChildViewById(rootView, id);
      if (planCount == null) {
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

      // Runs only after all eight views are found; a root that is not a LinearLayout fails this
      // cast.
      return new ItemWorkPlanBinding((LinearLayout) rootView, arriveTime, initiator, planCount,
          productName, projectName, time, workStatus, workTag);
    }
    // Converts the numeric id left by the failed lookup into a name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

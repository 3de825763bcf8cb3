/*
 * Binds the item_plan_apply_record layout, exposing eleven views under a ConstraintLayout root:
 * three LinearLayouts, a RecyclerView, five TextViews, a plain View and an ImageFilterView.
 * inflate creates the tree from the layout resource and passes it to bind, which resolves every
 * child by id and throws if any is absent, so a binding returned by bind holds a found view in
 * every field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemPlanApplyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout applyLl;

  /**
   * The RecyclerView is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView applyUser;

  @NonNull
  public final LinearLayout approveLl;

  @NonNull
  public final TextView approveReason;

  @NonNull
  public final TextView approveTime;

  @NonNull
  public final TextView approveUser;

  @NonNull
  public final View processLine;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ImageFilterView userAvatar;

  /**
   * Parameter order must match the call in bind; the many same-typed TextView and LinearLayout
   * parameters would still compile if two were swapped.
   */
  public ItemPlanApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyLl, @NonNull RecyclerView applyRv, @NonNull TextView applyTime,
      @NonNull TextView applyUser, @NonNull LinearLayout approveLl,
      @NonNull TextView approveReason, @NonNull TextView approveTime,
      @NonNull TextView approveUser, @NonNull View processLine, @NonNull LinearLayout rightLl,
      @NonNull ImageFilterView userAvatar) {
    this.root = rootView;
    this.applyLl = applyLl;
    this.applyRv = applyRv;
    this.applyTime = applyTime;
    this.applyUser = applyUser;
    this.approveLl = approveLl;
    this.approveReason = approveReason;
    this.approveTime = approveTime;
    this.approveUser = approveUser;
    this.processLine = processLine;
    this.rightLl = rightLl;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlanApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the addView below does the attaching; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanApplyRecordBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on failure it identifies exactly the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.applyLl;
      LinearLayout applyLl = ViewBindings.findChildViewById(rootView, id);
      if (applyLl == null) {
        break missingId;
      }

      id = R.id.applyRv;
      // The generic result is cast to RecyclerView at this assignment, so a view of another type
      // with this id fails here with a ClassCastException rather than yielding null.
      RecyclerView applyRv = ViewBindings.findChildViewById(rootView, id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.applyUser;
      TextView applyUser = ViewBindings.findChildViewById(rootView, id);
      if (applyUser == null) {
        break missingId;
      }

      id = R.id.approveLl;
      LinearLayout approveLl = ViewBindings.findChildViewById(rootView, id);
      if (approveLl == null) {
        break missingId;
      }

      id = R.id.approveReason;
      TextView approveReason = ViewBindings.findChildViewById(rootView, id);
      if (approveReason == null) {
        break missingId;
      }

      id = R.id.approveTime;
      TextView approveTime = ViewBindings.findChildViewById(rootView, id);
      if (approveTime == null) {
        break missingId;
      }

      id = R.id.approveUser;
      TextView approveUser = ViewBindings.findChildViewById(rootView, id);
      if (approveUser == null) {
        break missingId;
      }

      id = R.id.processLine;
      View processLine = ViewBindings.findChildViewById(rootView, id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageFilterView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to ConstraintLayout at
      // this point.
      return new ItemPlanApplyRecordBinding((ConstraintLayout) rootView, applyLl, applyRv,
          applyTime, applyUser, approveLl, approveReason, approveTime, approveUser, processLine,
          rightLl, userAvatar);
    }
    // Example: if applyLl through approveUser are found but processLine is not, id is
    // R.id.processLine, and rightLl and userAvatar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

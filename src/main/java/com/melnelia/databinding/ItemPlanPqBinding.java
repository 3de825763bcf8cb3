/*
 * Binds the views of the R.layout.item_plan_pq layout into one object, so callers reach 20 child
 * views through final fields instead of calling findViewById again and again. Each inflate
 * overload builds the view tree and hands its root to bind. Bind looks up every required child by
 * id and passes them all to the constructor, and it can also be called directly on a tree inflated
 * elsewhere. The object keeps no state beyond these references, and getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class ItemPlanPqBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; each child field below refers to a
   * view somewhere inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView modifyPq;

  @NonNull
  public final TextView pc;

  @NonNull
  public final LinearLayout pcComplete;

  @NonNull
  public final LinearLayout pcLl;

  @NonNull
  public final TextView pqCount;

  @NonNull
  public final ConstraintLayout pqCountCsl;

  @NonNull
  public final TextView pqNo;

  @NonNull
  public final ConstraintLayout pqNoCsl;

  @NonNull
  public final TextView pqRealityCount;

  @NonNull
  public final ConstraintLayout pqReciveCountCsl;

  @NonNull
  public final TextView pqTime;

  @NonNull
  public final ConstraintLayout pqTimeCsl;

  @NonNull
  public final TextView pqTitle;

  @NonNull
  public final LinearLayout reportAbnormal;

  @NonNull
  public final LinearLayout saleZTOperateLl;

  @NonNull
  public final TextView scanReason;

  @NonNull
  public final LinearLayout scheduleOperateLl;

  @NonNull
  public final LinearLayout scheduleScanLl;

  @NonNull
  public final TextView scheduleTv;

  @NonNull
  public final TextView schedulesStatus;

  /**
   * Only stores the references and checks none of them; bind proves each one non-null before
   * calling this, so a direct caller must supply non-null views from one tree.
   */
  public ItemPlanPqBinding(@NonNull LinearLayout rootView, @NonNull TextView modifyPq,
      @NonNull TextView pc, @NonNull LinearLayout pcComplete, @NonNull LinearLayout pcLl,
      @NonNull TextView pqCount, @NonNull ConstraintLayout pqCountCsl, @NonNull TextView pqNo,
      @NonNull ConstraintLayout pqNoCsl, @NonNull TextView pqRealityCount,
      @NonNull ConstraintLayout pqReciveCountCsl, @NonNull TextView pqTime,
      @NonNull ConstraintLayout pqTimeCsl, @NonNull TextView pqTitle,
      @NonNull LinearLayout reportAbnormal, @NonNull LinearLayout saleZTOperateLl,
      @NonNull TextView scanReason, @NonNull LinearLayout scheduleOperateLl,
      @NonNull LinearLayout scheduleScanLl, @NonNull TextView scheduleTv,
      @NonNull TextView schedulesStatus) {
    this.rootView = rootView;
    this.modifyPq = modifyPq;
    this.pc = pc;
    this.pcComplete = pcComplete;
    this.pcLl = pcLl;
    this.pqCount = pqCount;
    this.pqCountCsl = pqCountCsl;
    this.pqNo = pqNo;
    this.pqNoCsl = pqNoCsl;
    this.pqRealityCount = pqRealityCount;
    this.pqReciveCountCsl = pqReciveCountCsl;
    this.pqTime = pqTime;
    this.pqTimeCsl = pqTimeCsl;
    this.pqTitle = pqTitle;
    this.reportAbnormal = reportAbnormal;
    this.saleZTOperateLl = saleZTOperateLl;
    this.scanReason = scanReason;
    this.scheduleOperateLl = scheduleOperateLl;
    this.scheduleScanLl = scheduleScanLl;
    this.scheduleTv = scheduleTv;
    this.schedulesStatus = schedulesStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPlanPqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent still build the root's layout params
    // from its XML attributes. It also keeps the returned view as the layout's own root rather
    // than the parent, so the binding always wraps the right view.
    View root = inflater.inflate(R.layout.item_plan_pq, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPqBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the labeled block it holds the id of
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the throw below.
    // Lookups run in this fixed order, so if both pqNo and pqTime are absent, the error names
    // pqNo.
    missingId: {
      id = R.id.modifyPq;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type at this assignment. A view with this id of another type therefore throws
      // ClassCastException instead of reaching the null check.
      TextView modifyPq = ViewBindings.findChildViewById(rootView, id);
      if (modifyPq == null) {
        break missingId;
      }

      id = R.id.pc;
      TextView pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.pcComplete;
      LinearLayout pcComplete = ViewBindings.findChildViewById(rootView, id);
      if (pcComplete == null) {
        break missingId;
      }

      id = R.id.pcLl;
      LinearLayout pcLl = ViewBindings.findChildViewById(rootView, id);
      if (pcLl == null) {
        break missingId;
      }

      id = R.id.pqCount;
      TextView pqCount = ViewBindings.findChildViewById(rootView, id);
      if (pqCount == null) {
        break missingId;
      }

      id = R.id.pqCountCsl;
      ConstraintLayout pqCountCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqCountCsl == null) {
        break missingId;
      }

      id = R.id.pqNo;
      TextView pqNo = ViewBindings.findChildViewById(rootView, id);
      if (pqNo == null) {
        break missingId;
      }

      id = R.id.pqNoCsl;
      ConstraintLayout pqNoCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqNoCsl == null) {
        break missingId;
      }

      id = R.id.pqRealityCount;
      TextView pqRealityCount = ViewBindings.findChildViewById(rootView, id);
      if (pqRealityCount == null) {
        break missingId;
      }

      id = R.id.pqReciveCountCsl;
      ConstraintLayout pqReciveCountCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqReciveCountCsl == null) {
        break missingId;
      }

      id = R.id.pqTime;
      TextView pqTime = ViewBindings.findChildViewById(rootView, id);
      if (pqTime == null) {
        break missingId;
      }

      id = R.id.pqTimeCsl;
      ConstraintLayout pqTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqTimeCsl == null) {
        break missingId;
      }

      id = R.id.pqTitle;
      TextView pqTitle = ViewBindings.findChildViewById(rootView, id);
      if (pqTitle == null) {
        break missingId;
      }

      id = R.id.reportAbnormal;
      LinearLayout reportAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (reportAbnormal == null) {
        break missingId;
      }

      id = R.id.saleZTOperateLl;
      LinearLayout saleZTOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (saleZTOperateLl == null) {
        break missingId;
      }

      id = R.id.scanReason;
      TextView scanReason = ViewBindings.findChildViewById(rootView, id);
      if (scanReason == null) {
        break missingId;
      }

      id = R.id.scheduleOperateLl;
      LinearLayout scheduleOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOperateLl == null) {
        break missingId;
      }

      id = R.id.scheduleScanLl;
      LinearLayout scheduleScanLl = ViewBindings.findChildViewById(rootView, id);
      if (scheduleScanLl == null) {
        break missingId;
      }

      id = R.id.scheduleTv;
      TextView scheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTv == null) {
        break missingId;
      }

      id = R.id.schedulesStatus;
      TextView schedulesStatus = ViewBindings.findChildViewById(rootView, id);
      if (schedulesStatus == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the layout's root
      // itself to be a LinearLayout.
      return new ItemPlanPqBinding((LinearLayout) rootView, modifyPq, pc, pcComplete, pcLl,
          pqCount, pqCountCsl, pqNo, pqNoCsl, pqRealityCount, pqReciveCountCsl, pqTime, pqTimeCsl,
          pqTitle, reportAbnormal, saleZTOperateLl, scanReason, scheduleOperateLl, scheduleScanLl,
          scheduleTv, schedulesStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // unchecked exception then propagates out of bind and out of any inflate call that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

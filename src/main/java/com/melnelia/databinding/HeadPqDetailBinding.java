/*
 * Maps the head_pq_detail layout onto typed fields. inflate builds the tree from
 * R.layout.head_pq_detail and passes the root to bind. bind finds eight required descendants in
 * turn and either returns a filled-in instance or throws for the first id it cannot find. The
 * resulting fields are final and belong to that one tree.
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

/**
 * Each field mirrors one id from the layout, except root, which is the bound view itself cast to
 * LinearLayout.
 */
public final class HeadPqDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  /**
   * Stores the given references as they are, without checking them; bind supplies arguments in the
   * same order as this parameter list.
   */
  public HeadPqDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView pqCount,
      @NonNull ConstraintLayout pqCountCsl, @NonNull TextView pqNo,
      @NonNull ConstraintLayout pqNoCsl, @NonNull TextView pqRealityCount,
      @NonNull ConstraintLayout pqReciveCountCsl, @NonNull TextView pqTime,
      @NonNull ConstraintLayout pqTimeCsl) {
    this.root = rootView;
    this.pqCount = pqCount;
    this.pqCountCsl = pqCountCsl;
    this.pqNo = pqNo;
    this.pqNoCsl = pqNoCsl;
    this.pqRealityCount = pqRealityCount;
    this.pqReciveCountCsl = pqReciveCountCsl;
    this.pqTime = pqTime;
    this.pqTimeCsl = pqTimeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Leaves the new root unattached and parentless by passing null and false to the overload.
   */
  @NonNull
  public static HeadPqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for parent's layout type while still returning the root itself.
    View root = inflater.inflate(R.layout.head_pq_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPqDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here and leaves id at the missing view's id; only full success
    // reaches the return.
    missingId: {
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

      // pqRealityCount is a separate required id; a layout lacking it fails binding even if the
      // other seven views exist.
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

      return new HeadPqDetailBinding((LinearLayout) rootView, pqCount, pqCountCsl, pqNo, pqNoCsl,
          pqRealityCount, pqReciveCountCsl, pqTime, pqTimeCsl);
    }
    // Turns the integer id into its resource name so the error message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_pounds layout to typed fields, so callers reach its views without doing their own
 * id lookups. Either inflate overload builds the view tree from R.layout.head_pounds, can add it
 * to a parent, and hands it to bind. bind can also be called on a tree that was inflated
 * elsewhere. bind resolves every required child id in a fixed order, and the first id it cannot
 * find stops the whole binding with a NullPointerException naming that id. A successful result
 * holds final references that stay tied to that one view tree.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Immutable holder: the constructor sets the root and 33 descendant views once and exposes them as
 * public final fields, so one instance belongs to exactly one inflated tree.
 */
public final class HeadPoundsBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout; bind gets it by casting the view it was given, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Starts with a capital letter to match the layout id R.id.AbnormalRcv that bind looks up.
   */
  @NonNull
  public final RecyclerView AbnormalRcv;

  @NonNull
  public final ConstraintLayout abnormalCsl;

  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView firstLevel;

  @NonNull
  public final ConstraintLayout firstLevelCsl;

  @NonNull
  public final TextView firstLevelTv;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ConstraintLayout modeCsl;

  @NonNull
  public final TextView outVehicles;

  @NonNull
  public final ConstraintLayout outVehiclesCsl;

  @NonNull
  public final TextView pqCount;

  @NonNull
  public final ConstraintLayout pqCountCsl;

  @NonNull
  public final TextView pqNo;

  @NonNull
  public final ConstraintLayout pqNoCsl;

  @NonNull
  public final ConstraintLayout pqReciveCountCsl;

  @NonNull
  public final TextView pqTime;

  @NonNull
  public final ConstraintLayout pqTimeCsl;

  @NonNull
  public final ImageView productDetailArrow;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView realityCount;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView schedulesStatus;

  @NonNull
  public final ConstraintLayout shippedCsl;

  public HeadPoundsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView AbnormalRcv,
      @NonNull ConstraintLayout abnormalCsl, @NonNull LinearLayout abnormalLl,
      @NonNull TextView address, @NonNull ConstraintLayout addressCsl,
      @NonNull TextView addressTip, @NonNull TextView addressTv, @NonNull TextView firstLevel,
      @NonNull ConstraintLayout firstLevelCsl, @NonNull TextView firstLevelTv,
      @NonNull TextView mode, @NonNull ConstraintLayout modeCsl, @NonNull TextView outVehicles,
      @NonNull ConstraintLayout outVehiclesCsl, @NonNull TextView pqCount,
      @NonNull ConstraintLayout pqCountCsl, @NonNull TextView pqNo,
      @NonNull ConstraintLayout pqNoCsl, @NonNull ConstraintLayout pqReciveCountCsl,
      @NonNull TextView pqTime, @NonNull ConstraintLayout pqTimeCsl,
      @NonNull ImageView productDetailArrow, @NonNull TextView productName,
      @NonNull TextView productNameTv, @NonNull TextView projectName,
      @NonNull TextView projectNameTv, @NonNull TextView realityCount, @NonNull TextView received,
      @NonNull TextView remark, @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull TextView schedulesStatus, @NonNull ConstraintLayout shippedCsl) {
    this.root = rootView;
    this.AbnormalRcv = AbnormalRcv;
    this.abnormalCsl = abnormalCsl;
    this.abnormalLl = abnormalLl;
    this.address = address;
    this.addressCsl = addressCsl;
    this.addressTip = addressTip;
    this.addressTv = addressTv;
    this.firstLevel = firstLevel;
    this.firstLevelCsl = firstLevelCsl;
    this.firstLevelTv = firstLevelTv;
    this.mode = mode;
    this.modeCsl = modeCsl;
    this.outVehicles = outVehicles;
    this.outVehiclesCsl = outVehiclesCsl;
    this.pqCount = pqCount;
    this.pqCountCsl = pqCountCsl;
    this.pqNo = pqNo;
    this.pqNoCsl = pqNoCsl;
    this.pqReciveCountCsl = pqReciveCountCsl;
    this.pqTime = pqTime;
    this.pqTimeCsl = pqTimeCsl;
    this.productDetailArrow = productDetailArrow;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.realityCount = realityCount;
    this.received = received;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.schedulesStatus = schedulesStatus;
    this.shippedCsl = shippedCsl;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, so callers need no cast to use it
   * as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for a detached tree: same as the three-argument form with a null parent and no
   * attaching, so no parent supplies layout parameters for the root.
   */
  @NonNull
  public static HeadPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.head_pounds and binds it; parent may be null only while attachToParent is
   * false.
   */
  @NonNull
  public static HeadPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout parameters and returns the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.head_pounds, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids one by one; each lookup must succeed before the next is tried, and the
   * constructor runs only after all of them succeed.
   */
  @NonNull
  public static HeadPoundsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A break from this block skips the return and falls through to the exception below; normal
    // completion never gets there because the block ends in a return.
    missingId: {
      id = R.id.AbnormalRcv;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id. The assignment to the typed local casts the result, so a view of another
      // class with this id fails with ClassCastException rather than null.
      RecyclerView AbnormalRcv = ViewBindings.findChildViewById(rootView, id);
      if (AbnormalRcv == null) {
        break missingId;
      }

      id = R.id.abnormalCsl;
      ConstraintLayout abnormalCsl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalCsl == null) {
        break missingId;
      }

      id = R.id.abnormalLl;
      LinearLayout abnormalLl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLl == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.addressTip;
      TextView addressTip = ViewBindings.findChildViewById(rootView, id);
      if (addressTip == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.firstLevel;
      TextView firstLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstLevel == null) {
        break missingId;
      }

      id = R.id.firstLevelCsl;
      ConstraintLayout firstLevelCsl = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelCsl == null) {
        break missingId;
      }

      id = R.id.firstLevelTv;
      TextView firstLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelTv == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeCsl;
      ConstraintLayout modeCsl = ViewBindings.findChildViewById(rootView, id);
      if (modeCsl == null) {
        break missingId;
      }

      id = R.id.outVehicles;
      TextView outVehicles = ViewBindings.findChildViewById(rootView, id);
      if (outVehicles == null) {
        break missingId;
      }

      id = R.id.outVehiclesCsl;
      ConstraintLayout outVehiclesCsl = ViewBindings.findChildViewById(rootView, id);
      if (outVehiclesCsl == null) {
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

      // Each later lookup repeats the same pattern; if, say, pqReciveCountCsl is absent, id is
      // left at R.id.pqReciveCountCsl and the views already found are simply dropped.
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

      id = R.id.productDetailArrow;
      ImageView productDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (productDetailArrow == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.realityCount;
      TextView realityCount = ViewBindings.findChildViewById(rootView, id);
      if (realityCount == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkCsl;
      ConstraintLayout remarkCsl = ViewBindings.findChildViewById(rootView, id);
      if (remarkCsl == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.schedulesStatus;
      TextView schedulesStatus = ViewBindings.findChildViewById(rootView, id);
      if (schedulesStatus == null) {
        break missingId;
      }

      // Last required view; passing this check is the point at which every field has a non-null
      // value.
      id = R.id.shippedCsl;
      ConstraintLayout shippedCsl = ViewBindings.findChildViewById(rootView, id);
      if (shippedCsl == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a LinearLayout; any other root view type throws
      // ClassCastException here, after all child lookups have passed.
      return new HeadPoundsBinding((LinearLayout) rootView, AbnormalRcv, abnormalCsl, abnormalLl,
          address, addressCsl, addressTip, addressTv, firstLevel, firstLevelCsl, firstLevelTv, mode,
          modeCsl, outVehicles, outVehiclesCsl, pqCount, pqCountCsl, pqNo, pqNoCsl,
          pqReciveCountCsl, pqTime, pqTimeCsl, productDetailArrow, productName, productNameTv,
          projectName, projectNameTv, realityCount, received, remark, remarkCsl, remarkTv,
          schedulesStatus, shippedCsl);
    }
    // Only reached through a break. getResourceName turns the failing id into its full resource
    // name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

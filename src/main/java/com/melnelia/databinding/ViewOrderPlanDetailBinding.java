/*
 * Holds typed references to the views of the order plan detail layout: a LinearLayout root with
 * text views and ConstraintLayout rows. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated tree to bind, and both paths end in bind. bind looks
 * up all twenty-three required children by id and builds the holder only when every one is found;
 * otherwise it throws with the resource name of the first missing id, so a partly filled holder is
 * never returned. The fields are final and set once in the constructor, so each holder stays tied
 * to the tree it was built from.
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

public final class ViewOrderPlanDetailBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the view it receives to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field below is filled in bind from the R.id of the same name, so renaming an id in
   * the layout needs the matching change in bind.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ConstraintLayout modeCsl;

  @NonNull
  public final TextView planId;

  @NonNull
  public final ConstraintLayout planModifyCsl;

  @NonNull
  public final TextView planStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView realityCount;

  @NonNull
  public final ConstraintLayout recieveCsl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView sale;

  @NonNull
  public final ConstraintLayout saleCsl;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  public ViewOrderPlanDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressCsl, @NonNull TextView addressTv, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView duration, @NonNull TextView mode,
      @NonNull ConstraintLayout modeCsl, @NonNull TextView planId,
      @NonNull ConstraintLayout planModifyCsl, @NonNull TextView planStatus,
      @NonNull TextView productName, @NonNull TextView productNameTv,
      @NonNull TextView realityCount, @NonNull ConstraintLayout recieveCsl,
      @NonNull TextView remark, @NonNull ConstraintLayout remarkCsl,
      @NonNull TextView remarkTv, @NonNull TextView sale,
      @NonNull ConstraintLayout saleCsl, @NonNull TextView saleTv, @NonNull TextView time,
      @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.address = address;
    this.addressCsl = addressCsl;
    this.addressTv = addressTv;
    this.count = count;
    this.countCsl = countCsl;
    this.duration = duration;
    this.mode = mode;
    this.modeCsl = modeCsl;
    this.planId = planId;
    this.planModifyCsl = planModifyCsl;
    this.planStatus = planStatus;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.realityCount = realityCount;
    this.recieveCsl = recieveCsl;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.sale = sale;
    this.saleCsl = saleCsl;
    this.saleTv = saleTv;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  /**
   * Returns the root bind received, with the narrower LinearLayout type in place of the
   * interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it to a hierarchy.
   */
  @NonNull
  public static ViewOrderPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built from it, always with
   * attach set to false, and then attaches by hand with addView. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewOrderPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so the view passed in must already contain every child of the layout;
   * it can be called on a tree from either inflate method or from elsewhere.
   */
  @NonNull
  public static ViewOrderPlanDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. The lookup order, from address to timeCsl, decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.address;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no view has the id; with duplicate ids, the first match in child order wins.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countCsl;
      ConstraintLayout countCsl = ViewBindings.findChildViewById(rootView, id);
      if (countCsl == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.planId;
      TextView planId = ViewBindings.findChildViewById(rootView, id);
      if (planId == null) {
        break missingId;
      }

      id = R.id.planModifyCsl;
      ConstraintLayout planModifyCsl = ViewBindings.findChildViewById(rootView, id);
      if (planModifyCsl == null) {
        break missingId;
      }

      id = R.id.planStatus;
      TextView planStatus = ViewBindings.findChildViewById(rootView, id);
      if (planStatus == null) {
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

      id = R.id.realityCount;
      TextView realityCount = ViewBindings.findChildViewById(rootView, id);
      if (realityCount == null) {
        break missingId;
      }

      id = R.id.recieveCsl;
      ConstraintLayout recieveCsl = ViewBindings.findChildViewById(rootView, id);
      if (recieveCsl == null) {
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

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.saleCsl;
      ConstraintLayout saleCsl = ViewBindings.findChildViewById(rootView, id);
      if (saleCsl == null) {
        break missingId;
      }

      id = R.id.saleTv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded.
      return new ViewOrderPlanDetailBinding((LinearLayout) rootView, address, addressCsl,
          addressTv, count, countCsl, duration, mode, modeCsl, planId, planModifyCsl, planStatus,
          productName, productNameTv, realityCount, recieveCsl, remark, remarkCsl, remarkTv, sale,
          saleCsl, saleTv, time, timeCsl);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, if
    // remarkTv is the first missing view, the name ends in id/remarkTv.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created on this path, so callers get either a fully bound holder or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the item_schedul_plan layout: a ConstraintLayout
 * root, thirteen TextViews and the ImageView productBg. The inflate overloads build the view tree
 * and pass its root to bind, which looks up all fourteen children in a fixed order and builds the
 * instance only if every one is found. Fields, constructor parameters and lookups share one order.
 * The call at the end of bind passes the views by position, so a mismatch between these orders
 * would quietly swap same-typed TextViews.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemSchedulPlanBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView enterTimeTv;

  @NonNull
  public final TextView planNo;

  @NonNull
  public final TextView planNoTv;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final TextView planNumTv;

  @NonNull
  public final TextView planStatus;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView realityNum;

  @NonNull
  public final TextView realityNumTv;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView saleTv;

  public ItemSchedulPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enterTime,
      @NonNull TextView enterTimeTv, @NonNull TextView planNo, @NonNull TextView planNoTv,
      @NonNull TextView planNum, @NonNull TextView planNumTv, @NonNull TextView planStatus,
      @NonNull ImageView productBg, @NonNull TextView productName, @NonNull TextView projectName,
      @NonNull TextView realityNum, @NonNull TextView realityNumTv, @NonNull TextView sale,
      @NonNull TextView saleTv) {
    this.rootView = rootView;
    this.enterTime = enterTime;
    this.enterTimeTv = enterTimeTv;
    this.planNo = planNo;
    this.planNoTv = planNoTv;
    this.planNum = planNum;
    this.planNumTv = planNumTv;
    this.planStatus = planStatus;
    this.productBg = productBg;
    this.productName = productName;
    this.projectName = projectName;
    this.realityNum = realityNum;
    this.realityNumTv = realityNumTv;
    this.sale = sale;
    this.saleTv = saleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root itself. addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_schedul_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.enterTime;
      // Each lookup assigns id first, so when any step breaks out, id names exactly that view.
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.enterTimeTv;
      TextView enterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeTv == null) {
        break missingId;
      }

      id = R.id.planNo;
      TextView planNo = ViewBindings.findChildViewById(rootView, id);
      if (planNo == null) {
        break missingId;
      }

      id = R.id.planNoTv;
      TextView planNoTv = ViewBindings.findChildViewById(rootView, id);
      if (planNoTv == null) {
        break missingId;
      }

      id = R.id.planNum;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.planNumTv;
      TextView planNumTv = ViewBindings.findChildViewById(rootView, id);
      if (planNumTv == null) {
        break missingId;
      }

      id = R.id.planStatus;
      TextView planStatus = ViewBindings.findChildViewById(rootView, id);
      if (planStatus == null) {
        break missingId;
      }

      id = R.id.productBg;
      // productBg is the only ImageView. The result is cast on assignment, so a view with this id
      // that is not an ImageView throws ClassCastException instead of the missing-view error.
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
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

      id = R.id.realityNum;
      TextView realityNum = ViewBindings.findChildViewById(rootView, id);
      if (realityNum == null) {
        break missingId;
      }

      id = R.id.realityNumTv;
      TextView realityNumTv = ViewBindings.findChildViewById(rootView, id);
      if (realityNumTv == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // saleTv is the last check; if it is missing, the other thirteen children were already
      // found.
      id = R.id.saleTv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemSchedulPlanBinding((ConstraintLayout) rootView, enterTime, enterTimeTv,
          planNo, planNoTv, planNum, planNumTv, planStatus, productBg, productName, projectName,
          realityNum, realityNumTv, sale, saleTv);
    }
    // Only the first gap in lookup order is reported: if planNoTv and saleTv are both missing, id
    // stops at R.id.planNoTv and saleTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

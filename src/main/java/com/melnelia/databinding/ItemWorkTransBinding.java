/*
 * Gives typed access to the nine child views of the item_work_trans layout, whose root is a
 * LinearLayout. Every path ends in bind, including both inflate overloads. bind looks up each
 * child in a fixed order and fails on the first one missing from the tree. The constructor only
 * copies references, so the non-null promise on the fields holds because of the checks in bind.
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

public final class ItemWorkTransBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceType;

  @NonNull
  public final TextView balanceTypeTv;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  /**
   * Copies each reference without checking it. Code that calls this constructor directly instead
   * of going through bind must supply matching views itself.
   */
  public ItemWorkTransBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceType,
      @NonNull TextView balanceTypeTv, @NonNull TextView initiator, @NonNull TextView nickName,
      @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv, @NonNull TextView time,
      @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.rootView = rootView;
    this.balanceType = balanceType;
    this.balanceTypeTv = balanceTypeTv;
    this.initiator = initiator;
    this.nickName = nickName;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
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
  public static ItemWorkTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false. With that pair, the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is inflated detached and added
    // afterwards, so bind always receives the layout root rather than the parent, which the
    // inflater would return if it did the attaching.
    View root = inflater.inflate(R.layout.item_work_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTransBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit, and id always holds the id being searched. For
    // example, if payCompanyName is missing, the scan stops at its fifth step, the last four ids
    // are never searched, and id still holds payCompanyName's id after the block.
    missingId: {
      id = R.id.balanceType;
      TextView balanceType = ViewBindings.findChildViewById(rootView, id);
      if (balanceType == null) {
        break missingId;
      }

      id = R.id.balanceTypeTv;
      TextView balanceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeTv == null) {
        break missingId;
      }

      id = R.id.initiator;
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.payCompanyNameTv;
      TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameTv == null) {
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

      // Runs only when all nine lookups succeeded. The cast assumes rootView is the LinearLayout
      // root, which holds for trees built by inflate.
      return new ItemWorkTransBinding((LinearLayout) rootView, balanceType, balanceTypeTv,
          initiator, nickName, payCompanyName, payCompanyNameTv, time, workStatus, workTag);
    }
    // The id from the failed lookup becomes a resource name, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

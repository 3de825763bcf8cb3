/*
 * Gives typed access to the item_work_refund layout: a LinearLayout root and seven required
 * children held in final fields. inflate builds the tree and passes it to bind. bind searches for
 * each child by id and constructs the binding only when all seven are present. Otherwise it throws
 * a NullPointerException naming the first absent id.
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
 * No method changes a field, so one instance stays bound to one view tree for its whole life.
 */
public final class ItemWorkRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  public ItemWorkRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView initiator,
      @NonNull TextView payCompanyName, @NonNull TextView refund, @NonNull TextView refundTv,
      @NonNull TextView time, @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.root = rootView;
    this.initiator = initiator;
    this.payCompanyName = payCompanyName;
    this.refund = refund;
    this.refundTv = refundTv;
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
  public static ItemWorkRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so this always returns the layout's own root,
    // whichever parent is given.
    View root = inflater.inflate(R.layout.item_work_refund, parent, false);
    // When this is true the caller must have passed a parent; a null one is dereferenced by
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRefundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.initiator;
      // A child that is missing stops the search at once; if initiator is missing, none of the
      // later six ids are looked up.
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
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

      // A root that is not a LinearLayout fails here, after all seven children were found.
      return new ItemWorkRefundBinding((LinearLayout) rootView, initiator, payCompanyName, refund,
          refundTv, time, workStatus, workTag);
    }
    // The id left by the failed lookup becomes a name such as one ending in id/refundTv, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

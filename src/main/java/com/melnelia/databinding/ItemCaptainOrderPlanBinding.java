/*
 * Turns the captain order-plan card layout into typed references for its twelve child views:
 * eleven text views and one image view under a ConstraintLayout root. inflate creates the tree
 * from R.layout.item_captain_order_plan and passes it to bind. bind checks each id in a fixed
 * order and stops at the first miss, so the exception always names the earliest absent view in
 * that order. The constructor stores what bind found, and callers fill the card through the public
 * fields and getRoot.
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

/**
 * Every field is final and non-null once built by bind; the text views come in name and suffixed
 * pairs, and all of them are separate children of rootView.
 */
public final class ItemCaptainOrderPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView assignCar;

  @NonNull
  public final TextView assignCarTv;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView enterTimeTv;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView orderPlanStatus;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final TextView projectName;

  /**
   * Parameters follow the same order in which bind looks the views up, so the call at the end of
   * bind passes them straight through.
   */
  public ItemCaptainOrderPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignCar, @NonNull TextView assignCarTv, @NonNull TextView enterTime,
      @NonNull TextView enterTimeTv, @NonNull TextView merchantName,
      @NonNull TextView merchantNameTv, @NonNull TextView orderPlanStatus,
      @NonNull ImageView productBg, @NonNull TextView productNameTv, @NonNull TextView productNum,
      @NonNull TextView productNumTv, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.assignCar = assignCar;
    this.assignCarTv = assignCarTv;
    this.enterTime = enterTime;
    this.enterTimeTv = enterTimeTv;
    this.merchantName = merchantName;
    this.merchantNameTv = merchantNameTv;
    this.orderPlanStatus = orderPlanStatus;
    this.productBg = productBg;
    this.productNameTv = productNameTv;
    this.productNum = productNum;
    this.productNumTv = productNumTv;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptainOrderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptainOrderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so a true attachToParent with a null parent
    // fails.
    View root = inflater.inflate(R.layout.item_captain_order_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptainOrderPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Twelve sequential lookups; each null check breaks out before any later id is searched.
    missingId: {
      // Example: if only enterTimeTv is missing, the first three lookups succeed, the fourth
      // breaks with id equal to R.id.enterTimeTv, and the last eight views are never searched.
      id = R.id.assignCar;
      TextView assignCar = ViewBindings.findChildViewById(rootView, id);
      if (assignCar == null) {
        break missingId;
      }

      id = R.id.assignCarTv;
      TextView assignCarTv = ViewBindings.findChildViewById(rootView, id);
      if (assignCarTv == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.enterTimeTv;
      TextView enterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeTv == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.orderPlanStatus;
      TextView orderPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderPlanStatus == null) {
        break missingId;
      }

      id = R.id.productBg;
      // The only image lookup; it is inferred as ImageView from the assignment, and a view of
      // another type under this id would fail the implicit cast.
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.productNumTv;
      TextView productNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast throws if the root is not
      // a ConstraintLayout.
      return new ItemCaptainOrderPlanBinding((ConstraintLayout) rootView, assignCar, assignCarTv,
          enterTime, enterTimeTv, merchantName, merchantNameTv, orderPlanStatus, productBg,
          productNameTv, productNum, productNumTv, projectName);
    }
    // The message uses the resource name of whichever id was left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

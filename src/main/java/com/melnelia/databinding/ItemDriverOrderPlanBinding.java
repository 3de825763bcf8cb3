/*
 * Gives typed access to the views of the item_driver_order_plan layout: a ConstraintLayout root
 * holding nine TextViews and one ImageView. Both inflate overloads build the tree and pass it to
 * bind. bind finds each child by id in a fixed order and either throws for the first one missing
 * or passes them all to the constructor. bind can also wrap a row that was inflated elsewhere,
 * provided its top element is a ConstraintLayout.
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

public final class ItemDriverOrderPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView projectName;

  @NonNull
  public final TextView weightNum;

  @NonNull
  public final TextView weightNumTv;

  /**
   * Plain field assignment with no lookups or checks. The existence checks happen in bind before
   * this is called.
   */
  public ItemDriverOrderPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterTime, @NonNull TextView enterTimeTv, @NonNull TextView merchantName,
      @NonNull TextView merchantNameTv, @NonNull TextView orderPlanStatus,
      @NonNull ImageView productBg, @NonNull TextView productNameTv, @NonNull TextView projectName,
      @NonNull TextView weightNum, @NonNull TextView weightNumTv) {
    this.rootView = rootView;
    this.enterTime = enterTime;
    this.enterTimeTv = enterTimeTv;
    this.merchantName = merchantName;
    this.merchantNameTv = merchantNameTv;
    this.orderPlanStatus = orderPlanStatus;
    this.productBg = productBg;
    this.productNameTv = productNameTv;
    this.projectName = projectName;
    this.weightNum = weightNum;
    this.weightNumTv = weightNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverOrderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes from the XML are
    // not applied until a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverOrderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, not the parent.
    // Attaching is done by addView instead, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_driver_order_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverOrderPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order and id always holds the one being searched. For example, if
    // enterTime is present but enterTimeTv is missing, the exception names enterTimeTv and the
    // eight ids after it are not searched.
    missingId: {
      id = R.id.enterTime;
      TextView enterTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.enterTimeTv;
      TextView enterTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterTimeTv == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.orderPlanStatus;
      TextView orderPlanStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPlanStatus == null) {
        break missingId;
      }

      id = R.id.productBg;
      // A view found under this id must be an ImageView, or the cast throws ClassCastException
      // before the null check is reached.
      ImageView productBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.weightNum;
      TextView weightNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightNum == null) {
        break missingId;
      }

      id = R.id.weightNumTv;
      TextView weightNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightNumTv == null) {
        break missingId;
      }

      // All ten children were found. Here the root is cast to ConstraintLayout, which throws if
      // the layout's top element is of another type.
      return new ItemDriverOrderPlanBinding((ConstraintLayout) rootView, enterTime, enterTimeTv,
          merchantName, merchantNameTv, orderPlanStatus, productBg, productNameTv, projectName,
          weightNum, weightNumTv);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or takes the view_order_user_focus layout and holds its LinearLayout root and 12 child
 * views in final fields. Both inflate overloads end in bind, which searches the root's descendants
 * for each id in a fixed order. It either returns a binding with all 12 views set or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so each
 * binding stays tied to the single view tree it was built from.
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
 * Generated class from view view_order_user_focus.
 * For loading, use {@link ViewOrderUserFocusBinding#inflate(LayoutInflater)},
 * {@link ViewOrderUserFocusBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} if the view has already been looked up in the hierarchy.
 */
public final class ViewOrderUserFocusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child field typed as LinearLayout. The others are TextViews plus one
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final TextView returnPrice;

  /**
   * The only ConstraintLayout field. A view with this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout returnPriceCsl;

  @NonNull
  public final TextView returnPriceTv;

  @NonNull
  public final TextView userOrderCopy;

  @NonNull
  public final TextView userOrderId;

  @NonNull
  public final TextView userOrderIdTv;

  @NonNull
  public final TextView userOrderSplit;

  @NonNull
  public final TextView userPay;

  @NonNull
  public final TextView userPayTv;

  @NonNull
  public final TextView userProject;

  @NonNull
  public final TextView userProjectTv;

  /**
   * Assigns by position with no null checks. Eleven of the parameters are TextViews, so the
   * argument order in bind must match this list or views land in the wrong fields without a
   * compile error.
   */
  public ViewOrderUserFocusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expandLl,
      @NonNull TextView returnPrice, @NonNull ConstraintLayout returnPriceCsl,
      @NonNull TextView returnPriceTv, @NonNull TextView userOrderCopy,
      @NonNull TextView userOrderId, @NonNull TextView userOrderIdTv,
      @NonNull TextView userOrderSplit, @NonNull TextView userPay, @NonNull TextView userPayTv,
      @NonNull TextView userProject, @NonNull TextView userProjectTv) {
    this.rootView = rootView;
    this.expandLl = expandLl;
    this.returnPrice = returnPrice;
    this.returnPriceCsl = returnPriceCsl;
    this.returnPriceTv = returnPriceTv;
    this.userOrderCopy = userOrderCopy;
    this.userOrderId = userOrderId;
    this.userOrderIdTv = userOrderIdTv;
    this.userOrderSplit = userOrderSplit;
    this.userPay = userPay;
    this.userPayTv = userPayTv;
    this.userProject = userProject;
    this.userProjectTv = userProjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderUserFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container, and the caller is
    // responsible for adding the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderUserFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach. The addView below
    // attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_order_user_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderUserFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits either through the return at its end or by a break that skips it.
    // After a break, id holds the id of the first missing view. For example, if expandLl and
    // returnPrice are found but returnPriceCsl is not, the message names returnPriceCsl.
    missingId: {
      id = R.id.expandLl;
      // findChildViewById looks through rootView's children and their descendants, not rootView
      // itself, and yields null when no view has the id.
      LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.returnPrice;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.returnPriceCsl;
      ConstraintLayout returnPriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceCsl == null) {
        break missingId;
      }

      id = R.id.returnPriceTv;
      TextView returnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceTv == null) {
        break missingId;
      }

      id = R.id.userOrderCopy;
      TextView userOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (userOrderCopy == null) {
        break missingId;
      }

      id = R.id.userOrderId;
      TextView userOrderId = ViewBindings.findChildViewById(rootView, id);
      if (userOrderId == null) {
        break missingId;
      }

      id = R.id.userOrderIdTv;
      TextView userOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userOrderIdTv == null) {
        break missingId;
      }

      id = R.id.userOrderSplit;
      TextView userOrderSplit = ViewBindings.findChildViewById(rootView, id);
      if (userOrderSplit == null) {
        break missingId;
      }

      id = R.id.userPay;
      TextView userPay = ViewBindings.findChildViewById(rootView, id);
      if (userPay == null) {
        break missingId;
      }

      id = R.id.userPayTv;
      TextView userPayTv = ViewBindings.findChildViewById(rootView, id);
      if (userPayTv == null) {
        break missingId;
      }

      id = R.id.userProject;
      TextView userProject = ViewBindings.findChildViewById(rootView, id);
      if (userProject == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 12 child views were found.
      id = R.id.userProjectTv;
      TextView userProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (userProjectTv == null) {
        break missingId;
      }

      // Builds the binding only after every lookup succeeded. The cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ViewOrderUserFocusBinding((LinearLayout) rootView, expandLl, returnPrice,
          returnPriceCsl, returnPriceTv, userOrderCopy, userOrderId, userOrderIdTv, userOrderSplit,
          userPay, userPayTv, userProject, userProjectTv);
    }
    // getResourceName converts the failing numeric id into a readable package:id/entry name, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

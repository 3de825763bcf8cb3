/*
 * Inflates or wraps the activity_user_detail layout and keeps typed references to its root
 * LinearLayout and nineteen child views, so callers reach them through fields instead of repeated
 * id lookups. Both inflate overloads end in bind, which resolves every child by id in a fixed
 * order and passes them all to the constructor in one call. A binding therefore exists only when
 * all nineteen views were found; the first absent id stops the lookups and raises a
 * NullPointerException naming it. The fields are final and set once, so if a view is later removed
 * or replaced in the tree, its field still points to the old object.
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

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.melnelia.order.view.OrderCServiceView;
import com.melnelia.order.view.OrderConfirmTipView;
import com.melnelia.order.view.OrderDeliveryView;
import com.melnelia.order.view.OrderPlanView;
import com.melnelia.order.view.OrderProjectView;
import com.melnelia.order.view.OrderRemindTimeView;
import com.melnelia.order.view.OrderSpecificView;
import com.melnelia.order.view.OrderStatusView;
import com.melnelia.order.view.OrderUserFocusView;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Holds the same object bind received, after a cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView applyForBilling;

  @NonNull
  public final TextView confirmSettle;

  @NonNull
  public final OrderDeliveryView deliveryView;

  @NonNull
  public final MarqueeTextView financialReject;

  @NonNull
  public final LinearLayout financialRejectLl;

  @NonNull
  public final OrderUserFocusView focusView;

  @NonNull
  public final OrderCServiceView orderCServiceView;

  @NonNull
  public final OrderConfirmTipView orderConfirmTip;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final OrderPlanView orderPlanView;

  @NonNull
  public final OrderRemindTimeView orderRemindTimeView;

  @NonNull
  public final OrderStatusView orderStatusView;

  @NonNull
  public final TextView payment;

  @NonNull
  public final OrderProjectView projectView;

  @NonNull
  public final TextView replenishGoods;

  @NonNull
  public final OrderSpecificView specificView;

  @NonNull
  public final LinearLayout userOperateLl;

  @NonNull
  public final TitleBar userOrderTb;

  @NonNull
  public final SmartRefreshLayout userSrf;

  public ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyForBilling, @NonNull TextView confirmSettle,
      @NonNull OrderDeliveryView deliveryView, @NonNull MarqueeTextView financialReject,
      @NonNull LinearLayout financialRejectLl, @NonNull OrderUserFocusView focusView,
      @NonNull OrderCServiceView orderCServiceView, @NonNull OrderConfirmTipView orderConfirmTip,
      @NonNull TextView orderMore, @NonNull OrderPlanView orderPlanView,
      @NonNull OrderRemindTimeView orderRemindTimeView, @NonNull OrderStatusView orderStatusView,
      @NonNull TextView payment, @NonNull OrderProjectView projectView,
      @NonNull TextView replenishGoods, @NonNull OrderSpecificView specificView,
      @NonNull LinearLayout userOperateLl, @NonNull TitleBar userOrderTb,
      @NonNull SmartRefreshLayout userSrf) {
    this.root = rootView;
    this.applyForBilling = applyForBilling;
    this.confirmSettle = confirmSettle;
    this.deliveryView = deliveryView;
    this.financialReject = financialReject;
    this.financialRejectLl = financialRejectLl;
    this.focusView = focusView;
    this.orderCServiceView = orderCServiceView;
    this.orderConfirmTip = orderConfirmTip;
    this.orderMore = orderMore;
    this.orderPlanView = orderPlanView;
    this.orderRemindTimeView = orderRemindTimeView;
    this.orderStatusView = orderStatusView;
    this.payment = payment;
    this.projectView = projectView;
    this.replenishGoods = replenishGoods;
    this.specificView = specificView;
    this.userOperateLl = userOperateLl;
    this.userOrderTb = userOrderTb;
    this.userSrf = userSrf;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, which callers can pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no LayoutParams from a parent
   * until whoever adds it to a container supplies them.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. The parent is used
    // only to build the root's LayoutParams from its layout_ attributes, and the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching happens here instead, after inflation; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the only route to the error path: each failed lookup breaks out of it,
    // skipping the return, so control reaches the throw below with id still holding the id that
    // failed.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several views are
      // absent, only the first in this order is reported; for example, a missing orderMore is
      // named even if userSrf is also missing.
      id = R.id.applyForBilling;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the id. Its generic return lets the result be assigned without a cast,
      // but if the view found has another type, this assignment throws ClassCastException.
      TextView applyForBilling = ViewBindings.findChildViewById(rootView, id);
      if (applyForBilling == null) {
        break missingId;
      }

      id = R.id.confirmSettle;
      TextView confirmSettle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSettle == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      OrderDeliveryView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.financialReject;
      MarqueeTextView financialReject = ViewBindings.findChildViewById(rootView, id);
      if (financialReject == null) {
        break missingId;
      }

      id = R.id.financialRejectLl;
      LinearLayout financialRejectLl = ViewBindings.findChildViewById(rootView, id);
      if (financialRejectLl == null) {
        break missingId;
      }

      id = R.id.focusView;
      OrderUserFocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.orderCServiceView;
      OrderCServiceView orderCServiceView = ViewBindings.findChildViewById(rootView, id);
      if (orderCServiceView == null) {
        break missingId;
      }

      id = R.id.orderConfirmTip;
      OrderConfirmTipView orderConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmTip == null) {
        break missingId;
      }

      id = R.id.orderMore;
      TextView orderMore = ViewBindings.findChildViewById(rootView, id);
      if (orderMore == null) {
        break missingId;
      }

      id = R.id.orderPlanView;
      OrderPlanView orderPlanView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlanView == null) {
        break missingId;
      }

      id = R.id.orderRemindTimeView;
      OrderRemindTimeView orderRemindTimeView = ViewBindings.findChildViewById(rootView, id);
      if (orderRemindTimeView == null) {
        break missingId;
      }

      id = R.id.orderStatusView;
      OrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.projectView;
      OrderProjectView projectView = ViewBindings.findChildViewById(rootView, id);
      if (projectView == null) {
        break missingId;
      }

      id = R.id.replenishGoods;
      TextView replenishGoods = ViewBindings.findChildViewById(rootView, id);
      if (replenishGoods == null) {
        break missingId;
      }

      id = R.id.specificView;
      OrderSpecificView specificView = ViewBindings.findChildViewById(rootView, id);
      if (specificView == null) {
        break missingId;
      }

      id = R.id.userOperateLl;
      LinearLayout userOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (userOperateLl == null) {
        break missingId;
      }

      id = R.id.userOrderTb;
      TitleBar userOrderTb = ViewBindings.findChildViewById(rootView, id);
      if (userOrderTb == null) {
        break missingId;
      }

      id = R.id.userSrf;
      SmartRefreshLayout userSrf = ViewBindings.findChildViewById(rootView, id);
      if (userSrf == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast to LinearLayout, which
      // throws ClassCastException if bind was handed a root of another type.
      return new ActivityUserDetailBinding((LinearLayout) rootView, applyForBilling, confirmSettle,
          deliveryView, financialReject, financialRejectLl, focusView, orderCServiceView,
          orderConfirmTip, orderMore, orderPlanView, orderRemindTimeView, orderStatusView, payment,
          projectView, replenishGoods, specificView, userOperateLl, userOrderTb, userSrf);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through both inflate overloads unchanged, so a layout lacking any of
    // these ids fails when the binding is created rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

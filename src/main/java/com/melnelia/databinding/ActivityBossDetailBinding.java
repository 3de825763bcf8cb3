/*
 * Inflates the activity_boss_detail layout, or wraps a view already inflated from it, and exposes
 * its LinearLayout root and seventeen descendant views as public final fields. Both inflate
 * overloads end in bind, which looks up each child by resource id in a fixed order. bind either
 * builds the binding with one constructor call or throws on the first id it cannot find. The
 * object holds nothing but these references, set once in the constructor, so callers can read any
 * field as soon as they have an instance.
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
import com.melnelia.order.view.OrderAuditProcessView;
import com.melnelia.order.view.OrderCServiceView;
import com.melnelia.order.view.OrderConfirmTipView;
import com.melnelia.order.view.OrderCustomView;
import com.melnelia.order.view.OrderDeliveryView;
import com.melnelia.order.view.OrderPlanView;
import com.melnelia.order.view.OrderProjectView;
import com.melnelia.order.view.OrderRemindTimeView;
import com.melnelia.order.view.OrderSpecificView;
import com.melnelia.order.view.OrderStatusView;
import com.melnelia.order.view.OrderUserFocusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityBossDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is named auditLayout while the view's resource id and the constructor parameter are
   * both auditLl.
   */
  @NonNull
  public final LinearLayout auditLayout;

  @NonNull
  public final TitleBar bossOrderTb;

  @NonNull
  public final SmartRefreshLayout bossSrf;

  @NonNull
  public final OrderDeliveryView deliveryView;

  @NonNull
  public final OrderUserFocusView focusView;

  @NonNull
  public final TextView noPass;

  @NonNull
  public final OrderAuditProcessView orderAuditProcessView;

  @NonNull
  public final OrderCServiceView orderCServiceView;

  @NonNull
  public final OrderConfirmTipView orderConfirmTip;

  @NonNull
  public final OrderCustomView orderCustomView;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final OrderPlanView orderPlanView;

  @NonNull
  public final OrderRemindTimeView orderRemindTimeView;

  @NonNull
  public final OrderStatusView orderStatusView;

  @NonNull
  public final TextView pass;

  @NonNull
  public final OrderProjectView projectView;

  @NonNull
  public final OrderSpecificView specificView;

  public ActivityBossDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auditLl, @NonNull TitleBar bossOrderTb,
      @NonNull SmartRefreshLayout bossSrf, @NonNull OrderDeliveryView deliveryView,
      @NonNull OrderUserFocusView focusView, @NonNull TextView noPass,
      @NonNull OrderAuditProcessView orderAuditProcessView,
      @NonNull OrderCServiceView orderCServiceView, @NonNull OrderConfirmTipView orderConfirmTip,
      @NonNull OrderCustomView orderCustomView, @NonNull TextView orderMore,
      @NonNull OrderPlanView orderPlanView, @NonNull OrderRemindTimeView orderRemindTimeView,
      @NonNull OrderStatusView orderStatusView, @NonNull TextView pass,
      @NonNull OrderProjectView projectView, @NonNull OrderSpecificView specificView) {
    this.rootView = rootView;
    this.auditLayout = auditLl;
    this.bossOrderTb = bossOrderTb;
    this.bossSrf = bossSrf;
    this.deliveryView = deliveryView;
    this.focusView = focusView;
    this.noPass = noPass;
    this.orderAuditProcessView = orderAuditProcessView;
    this.orderCServiceView = orderCServiceView;
    this.orderConfirmTip = orderConfirmTip;
    this.orderCustomView = orderCustomView;
    this.orderMore = orderMore;
    this.orderPlanView = orderPlanView;
    this.orderRemindTimeView = orderRemindTimeView;
    this.orderStatusView = orderStatusView;
    this.pass = pass;
    this.projectView = projectView;
    this.specificView = specificView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object passed as rootView, never a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_boss_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check ids; bind performs the lookups and reports any missing view.
    return bind(root);
  }

  /**
   * Requires a view inflated from this layout: it must be a LinearLayout and hold every required
   * id among its descendants.
   */
  @NonNull
  public static ActivityBossDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, starting with auditLl, so when several views are missing only
      // the earliest one here appears in the error.
      id = R.id.auditLl;
      // findChildViewById returns null instead of throwing when no descendant matches. The result
      // is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      LinearLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.bossOrderTb;
      TitleBar bossOrderTb = ViewBindings.findChildViewById(rootView, id);
      if (bossOrderTb == null) {
        break missingId;
      }

      id = R.id.bossSrf;
      SmartRefreshLayout bossSrf = ViewBindings.findChildViewById(rootView, id);
      if (bossSrf == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      OrderDeliveryView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.focusView;
      OrderUserFocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.noPass;
      TextView noPass = ViewBindings.findChildViewById(rootView, id);
      if (noPass == null) {
        break missingId;
      }

      id = R.id.orderAuditProcessView;
      OrderAuditProcessView orderAuditProcessView = ViewBindings.findChildViewById(rootView, id);
      if (orderAuditProcessView == null) {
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

      id = R.id.orderCustomView;
      OrderCustomView orderCustomView = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomView == null) {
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

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.projectView;
      OrderProjectView projectView = ViewBindings.findChildViewById(rootView, id);
      if (projectView == null) {
        break missingId;
      }

      id = R.id.specificView;
      OrderSpecificView specificView = ViewBindings.findChildViewById(rootView, id);
      if (specificView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityBossDetailBinding((LinearLayout) rootView, auditLayout, bossOrderTb,
          bossSrf, deliveryView, focusView, noPass, orderAuditProcessView, orderCServiceView,
          orderConfirmTip, orderCustomView, orderMore, orderPlanView, orderRemindTimeView,
          orderStatusView, pass, projectView, specificView);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName yields its
    // full name in package:type/entry form, for example ending in id/noPass.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

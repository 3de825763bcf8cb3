/*
 * Binds the activity_ceo_detail layout to typed references. inflate builds the view tree, bind
 * looks up fourteen required children under its LinearLayout root, and the constructor stores them
 * in public final fields. Apart from a TitleBar, a SmartRefreshLayout and a TextView, the children
 * are eleven custom order views from com.melnelia.order.view, each found once here so callers
 * never search the tree again. If any child is absent, bind throws rather than returning a partial
 * binding.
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

public final class ActivityCeoDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the object getRoot returns; bind obtains it by casting the
   * view it was handed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar ceoOrderTb;

  @NonNull
  public final SmartRefreshLayout ceoSrf;

  @NonNull
  public final OrderDeliveryView deliveryView;

  @NonNull
  public final OrderUserFocusView focusView;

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
  public final OrderProjectView projectView;

  @NonNull
  public final OrderSpecificView specificView;

  /**
   * Stores each reference as given, with no checks of its own; bind verifies that every child
   * exists before calling it, so direct callers must supply non-null views themselves.
   */
  public ActivityCeoDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar ceoOrderTb,
      @NonNull SmartRefreshLayout ceoSrf, @NonNull OrderDeliveryView deliveryView,
      @NonNull OrderUserFocusView focusView, @NonNull OrderAuditProcessView orderAuditProcessView,
      @NonNull OrderCServiceView orderCServiceView, @NonNull OrderConfirmTipView orderConfirmTip,
      @NonNull OrderCustomView orderCustomView, @NonNull TextView orderMore,
      @NonNull OrderPlanView orderPlanView, @NonNull OrderRemindTimeView orderRemindTimeView,
      @NonNull OrderStatusView orderStatusView, @NonNull OrderProjectView projectView,
      @NonNull OrderSpecificView specificView) {
    this.rootView = rootView;
    this.ceoOrderTb = ceoOrderTb;
    this.ceoSrf = ceoSrf;
    this.deliveryView = deliveryView;
    this.focusView = focusView;
    this.orderAuditProcessView = orderAuditProcessView;
    this.orderCServiceView = orderCServiceView;
    this.orderConfirmTip = orderConfirmTip;
    this.orderCustomView = orderCustomView;
    this.orderMore = orderMore;
    this.orderPlanView = orderPlanView;
    this.orderRemindTimeView = orderRemindTimeView;
    this.orderStatusView = orderStatusView;
    this.projectView = projectView;
    this.specificView = specificView;
  }

  /**
   * Narrows the return type to LinearLayout, which the ViewBinding contract allows since it only
   * asks for a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from any
   * container.
   */
  @NonNull
  public static ActivityCeoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent, when given, still supplies layout params. addView then does the
    // attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ceo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the exception. id is reassigned
    // before every search, so after a break it still holds the id that was not found. For example,
    // if only orderMore is absent, the eight lookups before it succeed, the break leaves id at
    // R.id.orderMore, and the message names that id.
    missingId: {
      id = R.id.ceoOrderTb;
      TitleBar ceoOrderTb = ViewBindings.findChildViewById(rootView, id);
      if (ceoOrderTb == null) {
        break missingId;
      }

      id = R.id.ceoSrf;
      SmartRefreshLayout ceoSrf = ViewBindings.findChildViewById(rootView, id);
      if (ceoSrf == null) {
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

      // Reached only once all fourteen lookups have returned non-null views. The cast assumes the
      // layout's root is a LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivityCeoDetailBinding((LinearLayout) rootView, ceoOrderTb, ceoSrf, deliveryView,
          focusView, orderAuditProcessView, orderCServiceView, orderConfirmTip, orderCustomView,
          orderMore, orderPlanView, orderRemindTimeView, orderStatusView, projectView,
          specificView);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows the missing id by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

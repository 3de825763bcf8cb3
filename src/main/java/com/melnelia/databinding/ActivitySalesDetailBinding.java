/*
 * Gives typed access to the seventeen child views of the activity_sales_detail layout, all under a
 * LinearLayout root. They are four TextViews, eleven custom views from the app's order.view
 * package, a TitleBar and a SmartRefreshLayout. inflate creates the tree and passes its root to
 * bind. bind resolves each id in turn and builds the binding only when all seventeen are found;
 * otherwise it throws, naming the first id that is missing. The constructor just stores the
 * references, so bind is what ties them to one tree.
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
 * A binding is tied to one inflated tree, and its fields never change after construction.
 */
public final class ActivitySalesDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView completedOrder;

  @NonNull
  public final TextView contactSchedule;

  /**
   * bind casts the view found for this id to this exact class, so a layout tag of a different
   * class makes bind fail with ClassCastException.
   */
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

  /**
   * TitleBar comes from the com.hjq.bar library.
   */
  @NonNull
  public final TitleBar saleOrderTb;

  @NonNull
  public final SmartRefreshLayout saleSrf;

  @NonNull
  public final OrderSpecificView specificView;

  /**
   * Parameters follow the same order as bind's lookups. When adding a view, keep the field, this
   * parameter list and bind's final call in step.
   */
  public ActivitySalesDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView completedOrder, @NonNull TextView contactSchedule,
      @NonNull OrderDeliveryView deliveryView, @NonNull OrderUserFocusView focusView,
      @NonNull OrderAuditProcessView orderAuditProcessView,
      @NonNull OrderCServiceView orderCServiceView, @NonNull OrderConfirmTipView orderConfirmTip,
      @NonNull OrderCustomView orderCustomView, @NonNull TextView orderMore,
      @NonNull OrderPlanView orderPlanView, @NonNull OrderRemindTimeView orderRemindTimeView,
      @NonNull OrderStatusView orderStatusView, @NonNull OrderProjectView projectView,
      @NonNull TitleBar saleOrderTb, @NonNull SmartRefreshLayout saleSrf,
      @NonNull OrderSpecificView specificView) {
    this.root = rootView;
    this.agree = agree;
    this.completedOrder = completedOrder;
    this.contactSchedule = contactSchedule;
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
    this.saleOrderTb = saleOrderTb;
    this.saleSrf = saleSrf;
    this.specificView = specificView;
  }

  /**
   * Returns the LinearLayout root, not just a View, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until the
   * caller attaches the root.
   */
  @NonNull
  public static ActivitySalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than parent.
    // Attachment, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_sales_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the error path below, with id set to
    // the failed lookup.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.completedOrder;
      TextView completedOrder = ViewBindings.findChildViewById(rootView, id);
      if (completedOrder == null) {
        break missingId;
      }

      id = R.id.contactSchedule;
      TextView contactSchedule = ViewBindings.findChildViewById(rootView, id);
      if (contactSchedule == null) {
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
      // As with the other custom views, a class mismatch between the layout and this type is
      // caught here by the generic cast, not by the null check.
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

      id = R.id.saleOrderTb;
      TitleBar saleOrderTb = ViewBindings.findChildViewById(rootView, id);
      if (saleOrderTb == null) {
        break missingId;
      }

      id = R.id.saleSrf;
      SmartRefreshLayout saleSrf = ViewBindings.findChildViewById(rootView, id);
      if (saleSrf == null) {
        break missingId;
      }

      id = R.id.specificView;
      OrderSpecificView specificView = ViewBindings.findChildViewById(rootView, id);
      if (specificView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new ActivitySalesDetailBinding((LinearLayout) rootView, agree, completedOrder,
          contactSchedule, deliveryView, focusView, orderAuditProcessView, orderCServiceView,
          orderConfirmTip, orderCustomView, orderMore, orderPlanView, orderRemindTimeView,
          orderStatusView, projectView, saleOrderTb, saleSrf, specificView);
    }
    // Example: if orderMore is absent, the first nine lookups succeed and the break leaves id at
    // R.id.orderMore. The message then ends with the resource name id/orderMore.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view is reported the first time the layout is bound
    // rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_financial_detail layout, a LinearLayout holding a title bar, a refresh
 * layout, four TextViews and ten order section views, and exposes each required child as a final
 * field. Both inflate overloads end in bind, and bind can also be called on a view that already
 * exists. bind looks up every child id under the root and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. An instance returned by bind therefore has all
 * sixteen child fields set. The object holds no state beyond these view references.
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
import com.melnelia.order.view.OrderCustomView;
import com.melnelia.order.view.OrderDeliveryView;
import com.melnelia.order.view.OrderPlanView;
import com.melnelia.order.view.OrderProjectView;
import com.melnelia.order.view.OrderRemindTimeView;
import com.melnelia.order.view.OrderSpecificView;
import com.melnelia.order.view.OrderStatusView;
import com.melnelia.order.view.OrderUserFocusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFinancialDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView confirmSettle;

  @NonNull
  public final OrderDeliveryView deliveryView;

  @NonNull
  public final TitleBar financialOrderTb;

  @NonNull
  public final SmartRefreshLayout financialSrf;

  @NonNull
  public final OrderUserFocusView focusView;

  @NonNull
  public final TextView noPass;

  @NonNull
  public final OrderAuditProcessView orderAuditProcessView;

  @NonNull
  public final OrderCServiceView orderCServiceView;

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
   * Stores the references exactly as passed, with no checks; the NonNull annotations only document
   * the contract, so the null checks happen in bind alone.
   */
  public ActivityFinancialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmAccount, @NonNull TextView confirmSettle,
      @NonNull OrderDeliveryView deliveryView, @NonNull TitleBar financialOrderTb,
      @NonNull SmartRefreshLayout financialSrf, @NonNull OrderUserFocusView focusView,
      @NonNull TextView noPass, @NonNull OrderAuditProcessView orderAuditProcessView,
      @NonNull OrderCServiceView orderCServiceView, @NonNull OrderCustomView orderCustomView,
      @NonNull TextView orderMore, @NonNull OrderPlanView orderPlanView,
      @NonNull OrderRemindTimeView orderRemindTimeView, @NonNull OrderStatusView orderStatusView,
      @NonNull OrderProjectView projectView, @NonNull OrderSpecificView specificView) {
    this.rootView = rootView;
    this.confirmAccount = confirmAccount;
    this.confirmSettle = confirmSettle;
    this.deliveryView = deliveryView;
    this.financialOrderTb = financialOrderTb;
    this.financialSrf = financialSrf;
    this.focusView = focusView;
    this.noPass = noPass;
    this.orderAuditProcessView = orderAuditProcessView;
    this.orderCServiceView = orderCServiceView;
    this.orderCustomView = orderCustomView;
    this.orderMore = orderMore;
    this.orderPlanView = orderPlanView;
    this.orderRemindTimeView = orderRemindTimeView;
    this.orderStatusView = orderStatusView;
    this.projectView = projectView;
    this.specificView = specificView;
  }

  /**
   * Satisfies ViewBinding, so the whole layout can be attached or shown through the interface
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout parameters here and the
    // attachment happens just below; this makes the inflater return the new root itself rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_financial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all are
   * present; rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityFinancialDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor call
    // and landing on the throw below with id still set to the failed lookup. The first missing
    // view in this order wins, so if both noPass and orderMore are absent, only noPass is
    // reported.
    missingId: {
      id = R.id.confirmAccount;
      TextView confirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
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

      id = R.id.financialOrderTb;
      TitleBar financialOrderTb = ViewBindings.findChildViewById(rootView, id);
      if (financialOrderTb == null) {
        break missingId;
      }

      id = R.id.financialSrf;
      SmartRefreshLayout financialSrf = ViewBindings.findChildViewById(rootView, id);
      if (financialSrf == null) {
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

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityFinancialDetailBinding((LinearLayout) rootView, confirmAccount,
          confirmSettle, deliveryView, financialOrderTb, financialSrf, focusView, noPass,
          orderAuditProcessView, orderCServiceView, orderCustomView, orderMore, orderPlanView,
          orderRemindTimeView, orderStatusView, projectView, specificView);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/noPass,
    // so the message points at the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order submission layout to one immutable object with 35 typed child views plus the
 * LinearLayout root. The inflate overloads create the view tree, and bind resolves every child by
 * id in a fixed order. The first child that is absent aborts the binding with an exception naming
 * its resource, so a returned binding never holds a null field. Callers then reach the views
 * through the public final fields or getRoot, and each binding stays tied to the one tree it was
 * built from.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

/**
 * Holds only final view references and has no state beyond them, so a layout change needs matching
 * edits to the fields, the constructor, the lookups and the final constructor call.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to LinearLayout by the cast when the binding
   * is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addPayCompany;

  @NonNull
  public final ConstraintLayout addProjectInfo;

  @NonNull
  public final CheckBox contractCb;

  @NonNull
  public final ConstraintLayout contractCsl;

  @NonNull
  public final TextView contractTv;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final ConstraintLayout couponsCsl;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ConstraintLayout deliveryTimeCsl;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ConstraintLayout integralCsl;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderMoney;

  /**
   * Only the view reference is kept here; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView orderShopRv;

  @NonNull
  public final TextView payCompanyInfo;

  @NonNull
  public final LinearLayout payCompanyInfoLl;

  @NonNull
  public final TextView pickUp;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productTransMoney;

  @NonNull
  public final TextView projectContactInfo;

  @NonNull
  public final TextView projectInfo;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final ConstraintLayout receiveAddressCsl;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final ConstraintLayout sceneContactCls1;

  @NonNull
  public final ConstraintLayout sceneContactCls2;

  @NonNull
  public final TextView sceneContactName;

  @NonNull
  public final TextView sceneContactPhone;

  @NonNull
  public final NestedScrollView submitNsv;

  @NonNull
  public final TextView submitOrder;

  /**
   * The view type comes from the com.hjq.bar library, and bind resolves it like every other child,
   * by id and cast.
   */
  @NonNull
  public final TitleBar submitTb;

  @NonNull
  public final LinearLayout updateProjectInfo;

  public ActivitySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addPayCompany, @NonNull ConstraintLayout addProjectInfo,
      @NonNull CheckBox contractCb, @NonNull ConstraintLayout contractCsl,
      @NonNull TextView contractTv, @NonNull TextView coupons,
      @NonNull ConstraintLayout couponsCsl, @NonNull TextView delivery,
      @NonNull TextView deliveryTime, @NonNull ConstraintLayout deliveryTimeCsl,
      @NonNull TextView deliveryTimeTv, @NonNull TextView integral,
      @NonNull ConstraintLayout integralCsl, @NonNull TextView orderCount,
      @NonNull LinearLayout orderLl, @NonNull TextView orderMoney,
      @NonNull RecyclerView orderShopRv, @NonNull TextView payCompanyInfo,
      @NonNull LinearLayout payCompanyInfoLl, @NonNull TextView pickUp,
      @NonNull TextView productMoney, @NonNull TextView productTransMoney,
      @NonNull TextView projectContactInfo, @NonNull TextView projectInfo,
      @NonNull TextView receiveAddress, @NonNull ConstraintLayout receiveAddressCsl,
      @NonNull TextView receiveAddressTv, @NonNull ConstraintLayout sceneContactCls1,
      @NonNull ConstraintLayout sceneContactCls2, @NonNull TextView sceneContactName,
      @NonNull TextView sceneContactPhone, @NonNull NestedScrollView submitNsv,
      @NonNull TextView submitOrder, @NonNull TitleBar submitTb,
      @NonNull LinearLayout updateProjectInfo) {
    this.rootView = rootView;
    this.addPayCompany = addPayCompany;
    this.addProjectInfo = addProjectInfo;
    this.contractCb = contractCb;
    this.contractCsl = contractCsl;
    this.contractTv = contractTv;
    this.coupons = coupons;
    this.couponsCsl = couponsCsl;
    this.delivery = delivery;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeCsl = deliveryTimeCsl;
    this.deliveryTimeTv = deliveryTimeTv;
    this.integral = integral;
    this.integralCsl = integralCsl;
    this.orderCount = orderCount;
    this.orderLl = orderLl;
    this.orderMoney = orderMoney;
    this.orderShopRv = orderShopRv;
    this.payCompanyInfo = payCompanyInfo;
    this.payCompanyInfoLl = payCompanyInfoLl;
    this.pickUp = pickUp;
    this.productMoney = productMoney;
    this.productTransMoney = productTransMoney;
    this.projectContactInfo = projectContactInfo;
    this.projectInfo = projectInfo;
    this.receiveAddress = receiveAddress;
    this.receiveAddressCsl = receiveAddressCsl;
    this.receiveAddressTv = receiveAddressTv;
    this.sceneContactCls1 = sceneContactCls1;
    this.sceneContactCls2 = sceneContactCls2;
    this.sceneContactName = sceneContactName;
    this.sceneContactPhone = sceneContactPhone;
    this.submitNsv = submitNsv;
    this.submitOrder = submitOrder;
    this.submitTb = submitTb;
    this.updateProjectInfo = updateProjectInfo;
  }

  /**
   * A covariant override of ViewBinding.getRoot that returns the concrete LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is the view bind
    // must receive. With true it would return the parent, and the parent is not the LinearLayout
    // that bind casts.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, and this needs a non-null parent whenever the
      // flag is true.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, and the first null ends the search. For example, if
    // both contractCb and coupons were missing, only contractCb would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.addPayCompany;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id. Its generic result is cast to the declared type here, so a view with this id but
      // another class throws ClassCastException rather than the missing-view message.
      ConstraintLayout addPayCompany = ViewBindings.findChildViewById(rootView, id);
      if (addPayCompany == null) {
        break missingId;
      }

      id = R.id.addProjectInfo;
      ConstraintLayout addProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (addProjectInfo == null) {
        break missingId;
      }

      id = R.id.contractCb;
      // The CheckBox is only looked up here; its checked state is neither read nor changed.
      CheckBox contractCb = ViewBindings.findChildViewById(rootView, id);
      if (contractCb == null) {
        break missingId;
      }

      id = R.id.contractCsl;
      ConstraintLayout contractCsl = ViewBindings.findChildViewById(rootView, id);
      if (contractCsl == null) {
        break missingId;
      }

      id = R.id.contractTv;
      TextView contractTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.couponsCsl;
      ConstraintLayout couponsCsl = ViewBindings.findChildViewById(rootView, id);
      if (couponsCsl == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeCsl;
      ConstraintLayout deliveryTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeCsl == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralCsl;
      ConstraintLayout integralCsl = ViewBindings.findChildViewById(rootView, id);
      if (integralCsl == null) {
        break missingId;
      }

      id = R.id.orderCount;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderLl;
      // This lookup, payCompanyInfoLl and updateProjectInfo all cast to LinearLayout, so those ids
      // must stay on LinearLayout elements or subclasses of it.
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderShopRv;
      // The RecyclerView type is from androidx, so the layout element must be that class or a
      // subclass.
      RecyclerView orderShopRv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopRv == null) {
        break missingId;
      }

      id = R.id.payCompanyInfo;
      TextView payCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyInfo == null) {
        break missingId;
      }

      id = R.id.payCompanyInfoLl;
      LinearLayout payCompanyInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyInfoLl == null) {
        break missingId;
      }

      id = R.id.pickUp;
      TextView pickUp = ViewBindings.findChildViewById(rootView, id);
      if (pickUp == null) {
        break missingId;
      }

      id = R.id.productMoney;
      TextView productMoney = ViewBindings.findChildViewById(rootView, id);
      if (productMoney == null) {
        break missingId;
      }

      id = R.id.productTransMoney;
      TextView productTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (productTransMoney == null) {
        break missingId;
      }

      id = R.id.projectContactInfo;
      TextView projectContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectContactInfo == null) {
        break missingId;
      }

      id = R.id.projectInfo;
      TextView projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receiveAddressCsl;
      ConstraintLayout receiveAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressCsl == null) {
        break missingId;
      }

      id = R.id.receiveAddressTv;
      TextView receiveAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressTv == null) {
        break missingId;
      }

      id = R.id.sceneContactCls1;
      ConstraintLayout sceneContactCls1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactCls1 == null) {
        break missingId;
      }

      id = R.id.sceneContactCls2;
      ConstraintLayout sceneContactCls2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactCls2 == null) {
        break missingId;
      }

      id = R.id.sceneContactName;
      TextView sceneContactName = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactName == null) {
        break missingId;
      }

      id = R.id.sceneContactPhone;
      TextView sceneContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactPhone == null) {
        break missingId;
      }

      id = R.id.submitNsv;
      // The field expects a NestedScrollView, so the element with this id must be one.
      NestedScrollView submitNsv = ViewBindings.findChildViewById(rootView, id);
      if (submitNsv == null) {
        break missingId;
      }

      id = R.id.submitOrder;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.submitTb;
      // TitleBar is the last third-party type checked before the final LinearLayout lookup.
      TitleBar submitTb = ViewBindings.findChildViewById(rootView, id);
      if (submitTb == null) {
        break missingId;
      }

      id = R.id.updateProjectInfo;
      LinearLayout updateProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateProjectInfo == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null views. The root cast comes after them,
      // so a wrong root type with every child present throws ClassCastException and not the
      // missing-view message.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, addPayCompany, addProjectInfo,
          contractCb, contractCsl, contractTv, coupons, couponsCsl, delivery, deliveryTime,
          deliveryTimeCsl, deliveryTimeTv, integral, integralCsl, orderCount, orderLl, orderMoney,
          orderShopRv, payCompanyInfo, payCompanyInfoLl, pickUp, productMoney, productTransMoney,
          projectContactInfo, projectInfo, receiveAddress, receiveAddressCsl, receiveAddressTv,
          sceneContactCls1, sceneContactCls2, sceneContactName, sceneContactPhone, submitNsv,
          submitOrder, submitTb, updateProjectInfo);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // name of the form package:id/entry, for example one ending in id/orderShopRv when that
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws, and both inflate overloads pass this
    // exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

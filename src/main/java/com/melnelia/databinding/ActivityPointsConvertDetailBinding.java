/*
 * Binds the points-conversion detail layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up seventeen required child views by id and stores them, with the
 * root, in final fields. The lookups run in a fixed order inside a labeled block. The first lookup
 * that returns null breaks out, and the method throws a NullPointerException naming that id, so a
 * binding object exists only when every view was found. getRoot returns the LinearLayout root that
 * the fields were found under.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Holds the views of one layout instance. Every field is final and set once in the constructor, so
 * the references stay tied to the root they were resolved from.
 */
public final class ActivityPointsConvertDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final LinearLayout connectCustomLl;

  @NonNull
  public final NestedScrollView covertNsv;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView scanLogistic;

  @NonNull
  public final ConstraintLayout scanLogisticCsl;

  @NonNull
  public final ImageFilterView shopIv;

  @NonNull
  public final TextView shopTotal;

  /**
   * Takes views that bind has already resolved. It does no lookup or null check of its own, so
   * direct callers must pass views from the same hierarchy.
   */
  public ActivityPointsConvertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeTime, @NonNull LinearLayout connectCustomLl,
      @NonNull NestedScrollView covertNsv, @NonNull TextView createTime,
      @NonNull Guideline guideline, @NonNull TextView orderId, @NonNull TextView orderStatus,
      @NonNull TextView orderTitle, @NonNull TextView payTime, @NonNull TextView payTotal,
      @NonNull TextView payType, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView scanLogistic, @NonNull ConstraintLayout scanLogisticCsl,
      @NonNull ImageFilterView shopIv, @NonNull TextView shopTotal) {
    this.rootView = rootView;
    this.completeTime = completeTime;
    this.connectCustomLl = connectCustomLl;
    this.covertNsv = covertNsv;
    this.createTime = createTime;
    this.guideline = guideline;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.payTime = payTime;
    this.payTotal = payTotal;
    this.payType = payType;
    this.productName = productName;
    this.productPrice = productPrice;
    this.scanLogistic = scanLogistic;
    this.scanLogisticCsl = scanLogisticCsl;
    this.shopIv = shopIv;
    this.shopTotal = shopTotal;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityPointsConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsConvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params and inflate returns the
    // layout's own root rather than the parent. Attaching is done separately below, so bind always
    // sees the right root.
    View root = inflater.inflate(R.layout.activity_points_convert_detail, parent, false);
    // attachToParent true requires a non-null parent, because with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in declaration order against the descendants of rootView. For example, if
   * completeTime and connectCustomLl are found but covertNsv is absent, the third check breaks out
   * with id equal to R.id.covertNsv, and the remaining fourteen ids are never looked up.
   */
  @NonNull
  public static ActivityPointsConvertDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the code after the
    // block only after a failed lookup.
    missingId: {
      id = R.id.completeTime;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.connectCustomLl;
      LinearLayout connectCustomLl = ViewBindings.findChildViewById(rootView, id);
      if (connectCustomLl == null) {
        break missingId;
      }

      id = R.id.covertNsv;
      NestedScrollView covertNsv = ViewBindings.findChildViewById(rootView, id);
      if (covertNsv == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTotal;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.scanLogistic;
      TextView scanLogistic = ViewBindings.findChildViewById(rootView, id);
      if (scanLogistic == null) {
        break missingId;
      }

      id = R.id.scanLogisticCsl;
      ConstraintLayout scanLogisticCsl = ViewBindings.findChildViewById(rootView, id);
      if (scanLogisticCsl == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageFilterView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shopTotal;
      TextView shopTotal = ViewBindings.findChildViewById(rootView, id);
      if (shopTotal == null) {
        break missingId;
      }

      return new ActivityPointsConvertDetailBinding((LinearLayout) rootView, completeTime,
          connectCustomLl, covertNsv, createTime, guideline, orderId, orderStatus, orderTitle,
          payTime, payTotal, payType, productName, productPrice, scanLogistic, scanLogisticCsl,
          shopIv, shopTotal);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view. This line runs only after a failed lookup, so id here is always the id of the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

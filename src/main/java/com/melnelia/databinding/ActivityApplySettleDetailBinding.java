/*
 * Gives typed access to the views of the activity_apply_settle_detail layout, so callers do not
 * repeat id lookups. Each inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id, in a fixed order, and either
 * builds a binding that holds all of them or throws an exception that names the first id it could
 * not find. Every field is final and is set once in the constructor, so a binding always holds the
 * views of exactly one inflated tree.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityApplySettleDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the supplied root to LinearLayout,
   * so a layout whose root is another view type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final RecyclerView applyProductRcv;

  @NonNull
  public final TextView discountMoney;

  @NonNull
  public final TextView discountMoneyTv;

  @NonNull
  public final TextView noPass;

  @NonNull
  public final ConstraintLayout operateCsl;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final LinearLayout processLl;

  @NonNull
  public final RecyclerView processRcv;

  @NonNull
  public final TextView producedCount;

  @NonNull
  public final TextView producedCountTv;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView realityPrice;

  @NonNull
  public final TextView realityPriceTv;

  /**
   * The only editable field in the binding; every other text field is a read-only TextView.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final LinearLayout remarkPhoneLl;

  @NonNull
  public final NestedScrollView settleNsv;

  @NonNull
  public final TextView settlePrice;

  @NonNull
  public final ConstraintLayout settlePriceCsl;

  @NonNull
  public final TextView settlePriceTv;

  @NonNull
  public final ImageView settleStateIv;

  @NonNull
  public final TextView settleStateTv;

  public ActivityApplySettleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull RecyclerView applyProductRcv, @NonNull TextView discountMoney,
      @NonNull TextView discountMoneyTv, @NonNull TextView noPass,
      @NonNull ConstraintLayout operateCsl, @NonNull TextView pass,
      @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv,
      @NonNull LinearLayout picLl, @NonNull LinearLayout processLl,
      @NonNull RecyclerView processRcv, @NonNull TextView producedCount,
      @NonNull TextView producedCountTv, @NonNull LinearLayout productLl,
      @NonNull TextView projectName, @NonNull TextView projectNameTv,
      @NonNull TextView realityPrice, @NonNull TextView realityPriceTv, @NonNull EditText reason,
      @NonNull LinearLayout remarkLl, @NonNull LinearLayout remarkPhoneLl,
      @NonNull NestedScrollView settleNsv, @NonNull TextView settlePrice,
      @NonNull ConstraintLayout settlePriceCsl, @NonNull TextView settlePriceTv,
      @NonNull ImageView settleStateIv, @NonNull TextView settleStateTv) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.applyProductRcv = applyProductRcv;
    this.discountMoney = discountMoney;
    this.discountMoneyTv = discountMoneyTv;
    this.noPass = noPass;
    this.operateCsl = operateCsl;
    this.pass = pass;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.picLl = picLl;
    this.processLl = processLl;
    this.processRcv = processRcv;
    this.producedCount = producedCount;
    this.producedCountTv = producedCountTv;
    this.productLl = productLl;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.realityPrice = realityPrice;
    this.realityPriceTv = realityPriceTv;
    this.reason = reason;
    this.remarkLl = remarkLl;
    this.remarkPhoneLl = remarkPhoneLl;
    this.settleNsv = settleNsv;
    this.settlePrice = settlePrice;
    this.settlePriceCsl = settlePriceCsl;
    this.settlePriceTv = settlePriceTv;
    this.settleStateIv = settleStateIv;
    this.settleStateTv = settleStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed in, not a copy, so changes made to it show in the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static ActivityApplySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the layout root when it attaches, and bind needs the layout's
    // own root. The parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_apply_settle_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySettleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the return and
    // falls through to the throw, while id still holds the id of the lookup that failed. For
    // example, if addPic is found but applyProductRcv is not, id equals R.id.applyProductRcv when
    // control reaches the throw.
    missingId: {
      id = R.id.addPic;
      // findChildViewById searches the views under rootView and yields null when no view has the
      // id. Its result is cast to the declared type, so a view that has the id but a different
      // class throws ClassCastException here instead of taking the missing-view path.
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.applyProductRcv;
      RecyclerView applyProductRcv = ViewBindings.findChildViewById(rootView, id);
      if (applyProductRcv == null) {
        break missingId;
      }

      id = R.id.discountMoney;
      TextView discountMoney = ViewBindings.findChildViewById(rootView, id);
      if (discountMoney == null) {
        break missingId;
      }

      id = R.id.discountMoneyTv;
      TextView discountMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (discountMoneyTv == null) {
        break missingId;
      }

      id = R.id.noPass;
      TextView noPass = ViewBindings.findChildViewById(rootView, id);
      if (noPass == null) {
        break missingId;
      }

      id = R.id.operateCsl;
      ConstraintLayout operateCsl = ViewBindings.findChildViewById(rootView, id);
      if (operateCsl == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.payCompanyNameTv;
      TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.picLl;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.processLl;
      LinearLayout processLl = ViewBindings.findChildViewById(rootView, id);
      if (processLl == null) {
        break missingId;
      }

      id = R.id.processRcv;
      RecyclerView processRcv = ViewBindings.findChildViewById(rootView, id);
      if (processRcv == null) {
        break missingId;
      }

      id = R.id.producedCount;
      TextView producedCount = ViewBindings.findChildViewById(rootView, id);
      if (producedCount == null) {
        break missingId;
      }

      id = R.id.producedCountTv;
      TextView producedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (producedCountTv == null) {
        break missingId;
      }

      id = R.id.productLl;
      LinearLayout productLl = ViewBindings.findChildViewById(rootView, id);
      if (productLl == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.realityPrice;
      TextView realityPrice = ViewBindings.findChildViewById(rootView, id);
      if (realityPrice == null) {
        break missingId;
      }

      id = R.id.realityPriceTv;
      TextView realityPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (realityPriceTv == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If several views are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.remarkLl;
      LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.remarkPhoneLl;
      LinearLayout remarkPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkPhoneLl == null) {
        break missingId;
      }

      id = R.id.settleNsv;
      NestedScrollView settleNsv = ViewBindings.findChildViewById(rootView, id);
      if (settleNsv == null) {
        break missingId;
      }

      id = R.id.settlePrice;
      TextView settlePrice = ViewBindings.findChildViewById(rootView, id);
      if (settlePrice == null) {
        break missingId;
      }

      id = R.id.settlePriceCsl;
      ConstraintLayout settlePriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (settlePriceCsl == null) {
        break missingId;
      }

      id = R.id.settlePriceTv;
      TextView settlePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (settlePriceTv == null) {
        break missingId;
      }

      id = R.id.settleStateIv;
      ImageView settleStateIv = ViewBindings.findChildViewById(rootView, id);
      if (settleStateIv == null) {
        break missingId;
      }

      id = R.id.settleStateTv;
      TextView settleStateTv = ViewBindings.findChildViewById(rootView, id);
      if (settleStateTv == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned a view, so no field of the new binding is null.
      return new ActivityApplySettleDetailBinding((LinearLayout) rootView, addPic, applyProductRcv,
          discountMoney, discountMoneyTv, noPass, operateCsl, pass, payCompanyName, payCompanyNameTv,
          picLl, processLl, processRcv, producedCount, producedCountTv, productLl, projectName,
          projectNameTv, realityPrice, realityPriceTv, reason, remarkLl, remarkPhoneLl, settleNsv,
          settlePrice, settlePriceCsl, settlePriceTv, settleStateIv, settleStateTv);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // "package:type/entry" name, which makes the message readable. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

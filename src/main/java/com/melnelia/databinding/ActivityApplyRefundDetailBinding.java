/*
 * Inflates the activity_apply_refund_detail layout and binds twenty-five views beneath its
 * LinearLayout root into public final fields. These are twenty TextViews, one ImageView, one
 * ConstraintLayout, one LinearLayout, one RecyclerView and one NestedScrollView. The inflate
 * overloads produce the view tree and hand it to bind, which resolves the children by id one after
 * another. bind calls the constructor only after all twenty-five are found. The first missing id
 * stops the search and is reported in a NullPointerException, so a returned instance never carries
 * a null field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityApplyRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final TextView lctName;

  @NonNull
  public final TextView nickName;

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
  public final TextView phone;

  @NonNull
  public final LinearLayout processLl;

  /**
   * Bound as a plain reference. Nothing here sets an adapter or layout manager, so the caller has
   * to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView processRcv;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView withDrawMoney;

  @NonNull
  public final TextView withDrawMoneyTv;

  @NonNull
  public final TextView withDrawNo;

  @NonNull
  public final TextView withDrawNoTv;

  @NonNull
  public final NestedScrollView withDrawNsv;

  @NonNull
  public final ImageView withDrawStateIv;

  @NonNull
  public final TextView withDrawStateTv;

  /**
   * Takes the root followed by the twenty-five children in field order. Because most parameters
   * share the TextView type, swapping two arguments still compiles, so bind is the dependable way
   * to build an instance.
   */
  public ActivityApplyRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView applyTimeTv, @NonNull TextView bankName,
      @NonNull TextView bankNameTv, @NonNull TextView cardNo, @NonNull TextView cardNoTv,
      @NonNull TextView lctName, @NonNull TextView nickName, @NonNull TextView noPass,
      @NonNull ConstraintLayout operateCsl, @NonNull TextView pass,
      @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv, @NonNull TextView phone,
      @NonNull LinearLayout processLl, @NonNull RecyclerView processRcv, @NonNull TextView refund,
      @NonNull TextView tip, @NonNull TextView withDrawMoney, @NonNull TextView withDrawMoneyTv,
      @NonNull TextView withDrawNo, @NonNull TextView withDrawNoTv,
      @NonNull NestedScrollView withDrawNsv, @NonNull ImageView withDrawStateIv,
      @NonNull TextView withDrawStateTv) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.applyTimeTv = applyTimeTv;
    this.bankName = bankName;
    this.bankNameTv = bankNameTv;
    this.cardNo = cardNo;
    this.cardNoTv = cardNoTv;
    this.lctName = lctName;
    this.nickName = nickName;
    this.noPass = noPass;
    this.operateCsl = operateCsl;
    this.pass = pass;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.phone = phone;
    this.processLl = processLl;
    this.processRcv = processRcv;
    this.refund = refund;
    this.tip = tip;
    this.withDrawMoney = withDrawMoney;
    this.withDrawMoneyTv = withDrawMoneyTv;
    this.withDrawNo = withDrawNo;
    this.withDrawNoTv = withDrawNoTv;
    this.withDrawNsv = withDrawNsv;
    this.withDrawStateIv = withDrawStateIv;
    this.withDrawStateTv = withDrawStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was inflated or passed to bind; this is the view to
    // display or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout_ attributes from
    // the XML are discarded and the eventual container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself while still letting parent
    // shape its layout params. Attachment happens once, in the addView step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_apply_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The search walks the ids in field order and stops at the first failure, leaving id on that
    // view. Example: if the layout lacks noPass (the ninth lookup), applyTime through nickName are
    // found and the break fires with id set to R.id.noPass. The exception message then ends with
    // noPass's resource name, and the views after it are never looked up.
    missingId: {
      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.applyTimeTv;
      TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardNoTv;
      TextView cardNoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.lctName;
      TextView lctName = ViewBindings.findChildViewById(rootView, id);
      if (lctName == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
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

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.processLl;
      LinearLayout processLl = ViewBindings.findChildViewById(rootView, id);
      if (processLl == null) {
        break missingId;
      }

      id = R.id.processRcv;
      // Typed as RecyclerView, so the view carrying this id must be a RecyclerView or a subclass,
      // or this assignment throws ClassCastException.
      RecyclerView processRcv = ViewBindings.findChildViewById(rootView, id);
      if (processRcv == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.withDrawMoney;
      TextView withDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withDrawMoney == null) {
        break missingId;
      }

      id = R.id.withDrawMoneyTv;
      TextView withDrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawMoneyTv == null) {
        break missingId;
      }

      id = R.id.withDrawNo;
      TextView withDrawNo = ViewBindings.findChildViewById(rootView, id);
      if (withDrawNo == null) {
        break missingId;
      }

      id = R.id.withDrawNoTv;
      TextView withDrawNoTv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawNoTv == null) {
        break missingId;
      }

      id = R.id.withDrawNsv;
      NestedScrollView withDrawNsv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawNsv == null) {
        break missingId;
      }

      id = R.id.withDrawStateIv;
      ImageView withDrawStateIv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawStateIv == null) {
        break missingId;
      }

      id = R.id.withDrawStateTv;
      TextView withDrawStateTv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawStateTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root cast requires a LinearLayout
      // at the top of the layout.
      return new ActivityApplyRefundDetailBinding((LinearLayout) rootView, applyTime, applyTimeTv,
          bankName, bankNameTv, cardNo, cardNoTv, lctName, nickName, noPass, operateCsl, pass,
          payCompanyName, payCompanyNameTv, phone, processLl, processRcv, refund, tip,
          withDrawMoney, withDrawMoneyTv, withDrawNo, withDrawNoTv, withDrawNsv, withDrawStateIv,
          withDrawStateTv);
    }
    // The readable name comes from the root's Resources, so the id must belong to the resources
    // the layout was inflated from. An unknown id would throw Resources.NotFoundException here
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

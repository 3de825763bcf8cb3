/*
 * Connects the activity_apply_transfer_detail layout to typed view references. One of the inflate
 * overloads, or bind on an already inflated view, produces an instance. bind looks up each
 * required child by resource id in a fixed order and stops at the first one it cannot find. If all
 * of them are present, it hands them to the constructor, which stores them in public final fields.
 * After that, callers read views straight from the fields and use getRoot as the view to show.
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

import com.hjq.bar.TitleBar;
import com.melnelia.R;

/**
 * Immutable holder: every field is assigned once in the constructor, and no method changes them
 * afterwards, so one instance stays tied to the view tree it was bound from.
 */
public final class ActivityApplyTransferDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind only accepts a root that is a LinearLayout, because it casts
   * rootView to this type before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyRecordType;

  @NonNull
  public final TextView balanceType;

  @NonNull
  public final TextView balanceTypeTv;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final ConstraintLayout creditAmountCsl;

  @NonNull
  public final TextView creditAmountTv;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView noPass;

  @NonNull
  public final ConstraintLayout operateCsl;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final TextView payPhoto;

  @NonNull
  public final LinearLayout processLl;

  /**
   * The list view is only exposed here; no adapter or layout manager is set by this class, so the
   * caller must attach them before items appear.
   */
  @NonNull
  public final RecyclerView processRcv;

  @NonNull
  public final TextView repaymentTime;

  @NonNull
  public final ConstraintLayout repaymentTimeCsl;

  @NonNull
  public final TextView repaymentTimeTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView transferMoney;

  @NonNull
  public final ConstraintLayout transferMoneyCsl;

  @NonNull
  public final TextView transferMoneyTv;

  @NonNull
  public final TextView transferNo;

  /**
   * Scroll container found by id like the other children; its content views are still bound
   * directly to their own fields rather than reached through it.
   */
  @NonNull
  public final NestedScrollView transferNsv;

  @NonNull
  public final ImageView transferStateIv;

  @NonNull
  public final TextView transferStateTv;

  /**
   * Title bar from the com.hjq.bar library, typed as TitleBar so callers can use its API without
   * casting.
   */
  @NonNull
  public final TitleBar transferTb;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Stores the given references without checking them. bind is the path that guarantees each
   * argument came from a successful lookup, and the argument order must match the field list.
   */
  public ActivityApplyTransferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyRecordType, @NonNull TextView balanceType,
      @NonNull TextView balanceTypeTv, @NonNull TextView confirmAccount,
      @NonNull TextView createTime, @NonNull TextView creditAmount,
      @NonNull ConstraintLayout creditAmountCsl, @NonNull TextView creditAmountTv,
      @NonNull TextView merchantName, @NonNull TextView merchantNameTv, @NonNull TextView nickName,
      @NonNull TextView noPass, @NonNull ConstraintLayout operateCsl,
      @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv,
      @NonNull TextView payPhoto, @NonNull LinearLayout processLl,
      @NonNull RecyclerView processRcv, @NonNull TextView repaymentTime,
      @NonNull ConstraintLayout repaymentTimeCsl, @NonNull TextView repaymentTimeTv,
      @NonNull TextView tip, @NonNull TextView transferMoney,
      @NonNull ConstraintLayout transferMoneyCsl, @NonNull TextView transferMoneyTv,
      @NonNull TextView transferNo, @NonNull NestedScrollView transferNsv,
      @NonNull ImageView transferStateIv, @NonNull TextView transferStateTv,
      @NonNull TitleBar transferTb, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.applyRecordType = applyRecordType;
    this.balanceType = balanceType;
    this.balanceTypeTv = balanceTypeTv;
    this.confirmAccount = confirmAccount;
    this.createTime = createTime;
    this.creditAmount = creditAmount;
    this.creditAmountCsl = creditAmountCsl;
    this.creditAmountTv = creditAmountTv;
    this.merchantName = merchantName;
    this.merchantNameTv = merchantNameTv;
    this.nickName = nickName;
    this.noPass = noPass;
    this.operateCsl = operateCsl;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.payPhoto = payPhoto;
    this.processLl = processLl;
    this.processRcv = processRcv;
    this.repaymentTime = repaymentTime;
    this.repaymentTimeCsl = repaymentTimeCsl;
    this.repaymentTimeTv = repaymentTimeTv;
    this.tip = tip;
    this.transferMoney = transferMoney;
    this.transferMoneyCsl = transferMoneyCsl;
    this.transferMoneyTv = transferMoneyTv;
    this.transferNo = transferNo;
    this.transferNsv = transferNsv;
    this.transferStateIv = transferStateIv;
    this.transferStateTv = transferStateTv;
    this.transferTb = transferTb;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build layout parameters
    // suited to that parent type.
    View root = inflater.inflate(R.layout.activity_apply_transfer_detail, parent, false);
    if (attachToParent) {
      // Adds the root before the children are looked up. A failure in bind therefore leaves the
      // view already attached to parent.
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflated the layout themselves.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTransferDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break, it therefore names exactly the
    // view that was not found, which the error message below relies on.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error path, instead of
    // repeating the throw 32 times.
    missingId: {
      id = R.id.applyRecordType;
      // ViewBindings.findChildViewById searches the views beneath rootView. The element type comes
      // from the variable being assigned, so no explicit cast appears.
      TextView applyRecordType = ViewBindings.findChildViewById(rootView, id);
      if (applyRecordType == null) {
        break missingId;
      }

      id = R.id.balanceType;
      TextView balanceType = ViewBindings.findChildViewById(rootView, id);
      if (balanceType == null) {
        break missingId;
      }

      id = R.id.balanceTypeTv;
      TextView balanceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeTv == null) {
        break missingId;
      }

      id = R.id.confirmAccount;
      TextView confirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.creditAmount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.creditAmountCsl;
      // Containers are required just like text views. A layout variant without this id makes
      // binding fail, even if the text views inside it exist.
      ConstraintLayout creditAmountCsl = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountCsl == null) {
        break missingId;
      }

      id = R.id.creditAmountTv;
      TextView creditAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountTv == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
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

      id = R.id.payPhoto;
      TextView payPhoto = ViewBindings.findChildViewById(rootView, id);
      if (payPhoto == null) {
        break missingId;
      }

      id = R.id.processLl;
      LinearLayout processLl = ViewBindings.findChildViewById(rootView, id);
      if (processLl == null) {
        break missingId;
      }

      id = R.id.processRcv;
      // The RecyclerView is checked only for presence, not for content.
      RecyclerView processRcv = ViewBindings.findChildViewById(rootView, id);
      if (processRcv == null) {
        break missingId;
      }

      id = R.id.repaymentTime;
      TextView repaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTime == null) {
        break missingId;
      }

      id = R.id.repaymentTimeCsl;
      ConstraintLayout repaymentTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTimeCsl == null) {
        break missingId;
      }

      id = R.id.repaymentTimeTv;
      TextView repaymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTimeTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.transferMoney;
      TextView transferMoney = ViewBindings.findChildViewById(rootView, id);
      if (transferMoney == null) {
        break missingId;
      }

      id = R.id.transferMoneyCsl;
      ConstraintLayout transferMoneyCsl = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyCsl == null) {
        break missingId;
      }

      id = R.id.transferMoneyTv;
      TextView transferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyTv == null) {
        break missingId;
      }

      id = R.id.transferNo;
      TextView transferNo = ViewBindings.findChildViewById(rootView, id);
      if (transferNo == null) {
        break missingId;
      }

      id = R.id.transferNsv;
      NestedScrollView transferNsv = ViewBindings.findChildViewById(rootView, id);
      if (transferNsv == null) {
        break missingId;
      }

      id = R.id.transferStateIv;
      ImageView transferStateIv = ViewBindings.findChildViewById(rootView, id);
      if (transferStateIv == null) {
        break missingId;
      }

      id = R.id.transferStateTv;
      TextView transferStateTv = ViewBindings.findChildViewById(rootView, id);
      if (transferStateTv == null) {
        break missingId;
      }

      id = R.id.transferTb;
      // Same lookup rule as the platform views; the library type only changes the implicit cast
      // target.
      TitleBar transferTb = ViewBindings.findChildViewById(rootView, id);
      if (transferTb == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      // Last check. Only when userPhone is also found does control reach the constructor call.
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a different
      // root type. That can happen even when every child id resolved.
      return new ActivityApplyTransferDetailBinding((LinearLayout) rootView, applyRecordType,
          balanceType, balanceTypeTv, confirmAccount, createTime, creditAmount, creditAmountCsl,
          creditAmountTv, merchantName, merchantNameTv, nickName, noPass, operateCsl, payCompanyName,
          payCompanyNameTv, payPhoto, processLl, processRcv, repaymentTime, repaymentTimeCsl,
          repaymentTimeTv, tip, transferMoney, transferMoneyCsl, transferMoneyTv, transferNo,
          transferNsv, transferStateIv, transferStateTv, transferTb, userName, userPhone);
    }
    // Turns the numeric id into a readable resource name. For example, if processRcv was missing,
    // the message ends with the package-qualified name of R.id.processRcv rather than a raw
    // integer. The lookup itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that was null; callers get no partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

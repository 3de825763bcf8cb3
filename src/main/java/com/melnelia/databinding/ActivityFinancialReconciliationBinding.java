/*
 * Wraps the activity_financial_reconciliation layout, a LinearLayout holding a title bar, seven
 * ConstraintLayout containers, four EditText inputs, an ImageView and several TextViews, and
 * exposes each required child as a final field. Both inflate overloads end in bind, which can also
 * be applied to an existing view. bind resolves twenty-nine children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. One of these children, selectLine, is
 * not kept as a plain View. It is wrapped in its own ViewDividerLineBinding, so its contents are
 * reached through that nested object. The class keeps no state apart from these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityFinancialReconciliationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTimeTv;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final ConstraintLayout arriveTimeCsl;

  @NonNull
  public final ConstraintLayout balanceCsl;

  @NonNull
  public final TextView balanceType;

  @NonNull
  public final TextView balanceTypeTv;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView billTypeTv;

  @NonNull
  public final ConstraintLayout creditLineCsl;

  @NonNull
  public final EditText creditLineET;

  @NonNull
  public final TextView creditLineTv;

  @NonNull
  public final ConstraintLayout moneyCsl;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ConstraintLayout payCompanyCsl;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final ImageView payCompanyNameIv;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TitleBar reconciliationTb;

  @NonNull
  public final ConstraintLayout repaymentCsl;

  @NonNull
  public final TextView repaymentTime;

  @NonNull
  public final TextView repaymentTimeTv;

  @NonNull
  public final ConstraintLayout selectCsl;

  @NonNull
  public final EditText selectEt;

  @NonNull
  public final TextView selectInfo;

  /**
   * Holds the nested binding built from the view with id selectLine, not the view itself, so that
   * part of the layout is reached through this object rather than a View field.
   */
  @NonNull
  public final ViewDividerLineBinding selectLine;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView submit;

  /**
   * Assigns the references as given, with no runtime null checks, since the annotations only
   * document the contract. Many parameters share a type (TextView, EditText, ConstraintLayout), so
   * two same-typed arguments swapped at a call site would still compile but wire fields to the
   * wrong views.
   */
  public ActivityFinancialReconciliationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTimeTv, @NonNull TextView arriveTime,
      @NonNull ConstraintLayout arriveTimeCsl, @NonNull ConstraintLayout balanceCsl,
      @NonNull TextView balanceType, @NonNull TextView balanceTypeTv, @NonNull TextView billType,
      @NonNull TextView billTypeTv, @NonNull ConstraintLayout creditLineCsl,
      @NonNull EditText creditLineET, @NonNull TextView creditLineTv,
      @NonNull ConstraintLayout moneyCsl, @NonNull EditText moneyEt, @NonNull TextView moneyTv,
      @NonNull ConstraintLayout payCompanyCsl, @NonNull TextView payCompanyName,
      @NonNull ImageView payCompanyNameIv, @NonNull TextView payCompanyNameTv,
      @NonNull EditText reason, @NonNull TitleBar reconciliationTb,
      @NonNull ConstraintLayout repaymentCsl, @NonNull TextView repaymentTime,
      @NonNull TextView repaymentTimeTv, @NonNull ConstraintLayout selectCsl,
      @NonNull EditText selectEt, @NonNull TextView selectInfo,
      @NonNull ViewDividerLineBinding selectLine, @NonNull TextView selectTv,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.arrivalTimeTv = arrivalTimeTv;
    this.arriveTime = arriveTime;
    this.arriveTimeCsl = arriveTimeCsl;
    this.balanceCsl = balanceCsl;
    this.balanceType = balanceType;
    this.balanceTypeTv = balanceTypeTv;
    this.billType = billType;
    this.billTypeTv = billTypeTv;
    this.creditLineCsl = creditLineCsl;
    this.creditLineET = creditLineET;
    this.creditLineTv = creditLineTv;
    this.moneyCsl = moneyCsl;
    this.moneyEt = moneyEt;
    this.moneyTv = moneyTv;
    this.payCompanyCsl = payCompanyCsl;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameIv = payCompanyNameIv;
    this.payCompanyNameTv = payCompanyNameTv;
    this.reason = reason;
    this.reconciliationTb = reconciliationTb;
    this.repaymentCsl = repaymentCsl;
    this.repaymentTime = repaymentTime;
    this.repaymentTimeTv = repaymentTimeTv;
    this.selectCsl = selectCsl;
    this.selectEt = selectEt;
    this.selectInfo = selectInfo;
    this.selectLine = selectLine;
    this.selectTv = selectTv;
    this.submit = submit;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout passed at construction.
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
  public static ActivityFinancialReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFinancialReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the call returns the new root rather than parent;
    // parent, when given, only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_financial_reconciliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and builds the binding only when all are found; a
   * rootView that is not a LinearLayout fails at the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityFinancialReconciliationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw after it, with id still
    // holding the failed lookup. Lookups run in the order written, so if both reason and submit
    // are absent, reason is the one reported.
    missingId: {
      id = R.id.arrivalTimeTv;
      TextView arrivalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTv == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveTimeCsl;
      ConstraintLayout arriveTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeCsl == null) {
        break missingId;
      }

      id = R.id.balanceCsl;
      ConstraintLayout balanceCsl = ViewBindings.findChildViewById(rootView, id);
      if (balanceCsl == null) {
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

      id = R.id.billType;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.billTypeTv;
      TextView billTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTv == null) {
        break missingId;
      }

      id = R.id.creditLineCsl;
      ConstraintLayout creditLineCsl = ViewBindings.findChildViewById(rootView, id);
      if (creditLineCsl == null) {
        break missingId;
      }

      id = R.id.creditLineET;
      EditText creditLineET = ViewBindings.findChildViewById(rootView, id);
      if (creditLineET == null) {
        break missingId;
      }

      id = R.id.creditLineTv;
      TextView creditLineTv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineTv == null) {
        break missingId;
      }

      id = R.id.moneyCsl;
      ConstraintLayout moneyCsl = ViewBindings.findChildViewById(rootView, id);
      if (moneyCsl == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = ViewBindings.findChildViewById(rootView, id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.payCompanyCsl;
      ConstraintLayout payCompanyCsl = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyCsl == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.payCompanyNameIv;
      ImageView payCompanyNameIv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameIv == null) {
        break missingId;
      }

      id = R.id.payCompanyNameTv;
      TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reconciliationTb;
      TitleBar reconciliationTb = ViewBindings.findChildViewById(rootView, id);
      if (reconciliationTb == null) {
        break missingId;
      }

      id = R.id.repaymentCsl;
      ConstraintLayout repaymentCsl = ViewBindings.findChildViewById(rootView, id);
      if (repaymentCsl == null) {
        break missingId;
      }

      id = R.id.repaymentTime;
      TextView repaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTime == null) {
        break missingId;
      }

      id = R.id.repaymentTimeTv;
      TextView repaymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTimeTv == null) {
        break missingId;
      }

      id = R.id.selectCsl;
      ConstraintLayout selectCsl = ViewBindings.findChildViewById(rootView, id);
      if (selectCsl == null) {
        break missingId;
      }

      id = R.id.selectEt;
      EditText selectEt = ViewBindings.findChildViewById(rootView, id);
      if (selectEt == null) {
        break missingId;
      }

      id = R.id.selectInfo;
      TextView selectInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectInfo == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; interpreting its
      // contents is left to ViewDividerLineBinding.bind.
      id = R.id.selectLine;
      View selectLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLine == null) {
        break missingId;
      }
      // Wraps the found view before the remaining lookups run; anything this call throws is not
      // caught here, so it leaves bind directly rather than through the message at the end.
      ViewDividerLineBinding binding_selectLine = ViewDividerLineBinding.bind(selectLine);

      id = R.id.selectTv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the constructor receives
      // binding_selectLine in place of the raw selectLine view.
      return new ActivityFinancialReconciliationBinding((LinearLayout) rootView, arrivalTimeTv,
          arriveTime, arriveTimeCsl, balanceCsl, balanceType, balanceTypeTv, billType, billTypeTv,
          creditLineCsl, creditLineET, creditLineTv, moneyCsl, moneyEt, moneyTv, payCompanyCsl,
          payCompanyName, payCompanyNameIv, payCompanyNameTv, reason, reconciliationTb,
          repaymentCsl, repaymentTime, repaymentTimeTv, selectCsl, selectEt, selectInfo,
          binding_selectLine, selectTv, submit);
    }
    // getResourceName turns id into its full package:type/entry name, such as one ending in
    // id/reason, so the exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

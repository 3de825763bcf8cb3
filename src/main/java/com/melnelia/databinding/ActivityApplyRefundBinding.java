/*
 * Inflates the activity_apply_refund layout and exposes twelve of its views plus the LinearLayout
 * root: two ConstraintLayout groups, nine TextViews and one EditText. Callers can use either
 * inflate overload, which inflates and then delegates to bind, or call bind directly on an already
 * inflated view. bind fetches each child by id in a fixed sequence and reaches the constructor
 * only when all twelve are present. As a result, every public field of a returned instance refers
 * to a non-null view from the same root.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout depositBankCsl;

  @NonNull
  public final TextView depositName;

  @NonNull
  public final TextView depositNameTv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView refundAccount;

  @NonNull
  public final TextView refundAccountTv;

  @NonNull
  public final ConstraintLayout refundCsl;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyTv;

  /**
   * Assigns each argument to its matching final field. No checks run here, so calling this
   * directly with nulls bypasses the guarantee bind gives.
   */
  public ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout depositBankCsl, @NonNull TextView depositName,
      @NonNull TextView depositNameTv, @NonNull TextView money, @NonNull TextView paymentName,
      @NonNull TextView paymentTv, @NonNull TextView refundAccount,
      @NonNull TextView refundAccountTv, @NonNull ConstraintLayout refundCsl,
      @NonNull TextView submit, @NonNull EditText verifyEt, @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.depositBankCsl = depositBankCsl;
    this.depositName = depositName;
    this.depositNameTv = depositNameTv;
    this.money = money;
    this.paymentName = paymentName;
    this.paymentTv = paymentTv;
    this.refundAccount = refundAccount;
    this.refundAccountTv = refundAccountTv;
    this.refundCsl = refundCsl;
    this.submit = submit;
    this.verifyEt = verifyEt;
    this.verifyTv = verifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is not yet in
    // any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself rather than
    // parent. The optional addView below then attaches it, and calling with attachToParent true
    // but parent null fails there.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twelve lookups follow, each setting id before searching, so the break always leaves id on
    // the view that was not found. Example: if depositName and verifyEt are both missing, the
    // block exits at depositName, the second lookup, and verifyEt is never checked.
    missingId: {
      id = R.id.depositBankCsl;
      ConstraintLayout depositBankCsl = ViewBindings.findChildViewById(rootView, id);
      if (depositBankCsl == null) {
        break missingId;
      }

      id = R.id.depositName;
      TextView depositName = ViewBindings.findChildViewById(rootView, id);
      if (depositName == null) {
        break missingId;
      }

      id = R.id.depositNameTv;
      TextView depositNameTv = ViewBindings.findChildViewById(rootView, id);
      if (depositNameTv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.paymentName;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.paymentTv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.refundAccount;
      TextView refundAccount = ViewBindings.findChildViewById(rootView, id);
      if (refundAccount == null) {
        break missingId;
      }

      id = R.id.refundAccountTv;
      TextView refundAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAccountTv == null) {
        break missingId;
      }

      id = R.id.refundCsl;
      ConstraintLayout refundCsl = ViewBindings.findChildViewById(rootView, id);
      if (refundCsl == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verifyEt;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, depositBankCsl, depositName,
          depositNameTv, money, paymentName, paymentTv, refundAccount, refundAccountTv, refundCsl,
          submit, verifyEt, verifyTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

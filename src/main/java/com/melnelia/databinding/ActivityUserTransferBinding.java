/*
 * Inflates or wraps the activity_user_transfer layout and exposes its root LinearLayout plus
 * seventeen child views as final typed fields. Both inflate overloads inflate the layout and then
 * call bind, which looks each child up by id in constructor order and builds the binding only once
 * every lookup has returned a view. If any lookup fails, the remaining ones are skipped and a
 * NullPointerException carries the resource name of the first id not found. No state is shared
 * between bindings; each call creates a new instance over the view tree it was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityUserTransferBinding implements ViewBinding {
  /**
   * The layout's root, kept as the exact view passed to bind after a cast to LinearLayout and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout balanceTypeCsl;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final EditText creditLineET;

  @NonNull
  public final LinearLayout creditLl;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final TextView paymentAccount;

  @NonNull
  public final TextView paymentAccountCopy;

  @NonNull
  public final TextView paymentAccountName;

  @NonNull
  public final TextView paymentAccountNameCopy;

  @NonNull
  public final TextView paymentBank;

  @NonNull
  public final TextView paymentBankCopy;

  @NonNull
  public final TextView repaymentTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final NestedScrollView transNsv;

  @NonNull
  public final TitleBar transTb;

  @NonNull
  public final RecyclerView uploadMoreRcv;

  /**
   * Stores each argument once without checking it; bind is the caller that ensures none of these
   * views is null.
   */
  public ActivityUserTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout balanceTypeCsl, @NonNull TextView balanceValue,
      @NonNull EditText creditLineET, @NonNull LinearLayout creditLl, @NonNull EditText moneyEt,
      @NonNull LinearLayout moneyLl, @NonNull TextView paymentAccount,
      @NonNull TextView paymentAccountCopy, @NonNull TextView paymentAccountName,
      @NonNull TextView paymentAccountNameCopy, @NonNull TextView paymentBank,
      @NonNull TextView paymentBankCopy, @NonNull TextView repaymentTime,
      @NonNull TextView submit, @NonNull NestedScrollView transNsv, @NonNull TitleBar transTb,
      @NonNull RecyclerView uploadMoreRcv) {
    this.root = rootView;
    this.balanceTypeCsl = balanceTypeCsl;
    this.balanceValue = balanceValue;
    this.creditLineET = creditLineET;
    this.creditLl = creditLl;
    this.moneyEt = moneyEt;
    this.moneyLl = moneyLl;
    this.paymentAccount = paymentAccount;
    this.paymentAccountCopy = paymentAccountCopy;
    this.paymentAccountName = paymentAccountName;
    this.paymentAccountNameCopy = paymentAccountNameCopy;
    this.paymentBank = paymentBank;
    this.paymentBankCopy = paymentBankCopy;
    this.repaymentTime = repaymentTime;
    this.submit = submit;
    this.transNsv = transNsv;
    this.transTb = transTb;
    this.uploadMoreRcv = uploadMoreRcv;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls yield the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and attach false; the root's layout_ attributes then produce no
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivityUserTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself, while a non-null
    // parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_user_transfer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional attach, so a failure in bind leaves the inflated root
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break from this block skips the constructor call and lands on the throw, with id left at
    // the lookup that just failed.
    missingId: {
      // Lookup order matches the constructor's parameter order; with both creditLl and submit
      // absent, only creditLl is reported because its lookup comes first.
      id = R.id.balanceTypeCsl;
      // findChildViewById looks only below the root and yields null for an unknown id. The
      // unchecked generic result throws ClassCastException here if the matching view is not a
      // ConstraintLayout.
      ConstraintLayout balanceTypeCsl = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeCsl == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.creditLineET;
      EditText creditLineET = ViewBindings.findChildViewById(rootView, id);
      if (creditLineET == null) {
        break missingId;
      }

      id = R.id.creditLl;
      LinearLayout creditLl = ViewBindings.findChildViewById(rootView, id);
      if (creditLl == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = ViewBindings.findChildViewById(rootView, id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.moneyLl;
      LinearLayout moneyLl = ViewBindings.findChildViewById(rootView, id);
      if (moneyLl == null) {
        break missingId;
      }

      id = R.id.paymentAccount;
      TextView paymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccount == null) {
        break missingId;
      }

      id = R.id.paymentAccountCopy;
      TextView paymentAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountCopy == null) {
        break missingId;
      }

      id = R.id.paymentAccountName;
      TextView paymentAccountName = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountName == null) {
        break missingId;
      }

      id = R.id.paymentAccountNameCopy;
      TextView paymentAccountNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountNameCopy == null) {
        break missingId;
      }

      id = R.id.paymentBank;
      TextView paymentBank = ViewBindings.findChildViewById(rootView, id);
      if (paymentBank == null) {
        break missingId;
      }

      id = R.id.paymentBankCopy;
      TextView paymentBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankCopy == null) {
        break missingId;
      }

      id = R.id.repaymentTime;
      TextView repaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTime == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.transNsv;
      NestedScrollView transNsv = ViewBindings.findChildViewById(rootView, id);
      if (transNsv == null) {
        break missingId;
      }

      id = R.id.transTb;
      TitleBar transTb = ViewBindings.findChildViewById(rootView, id);
      if (transTb == null) {
        break missingId;
      }

      id = R.id.uploadMoreRcv;
      RecyclerView uploadMoreRcv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMoreRcv == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityUserTransferBinding((LinearLayout) rootView, balanceTypeCsl, balanceValue,
          creditLineET, creditLl, moneyEt, moneyLl, paymentAccount, paymentAccountCopy,
          paymentAccountName, paymentAccountNameCopy, paymentBank, paymentBankCopy, repaymentTime,
          submit, transNsv, transTb, uploadMoreRcv);
    }
    // Converts the failing numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of inflate as well, so a layout lacking any of these ids fails when the
    // binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

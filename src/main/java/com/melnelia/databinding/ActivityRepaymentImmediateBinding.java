/*
 * Binds the views of the immediate-repayment layout to typed fields so callers can use them
 * directly. One of the inflate methods builds the tree from its layout resource, or bind attaches
 * to a tree that already exists. bind looks up all 24 required children by id in a fixed order and
 * passes them with the root to the constructor, which only stores them. If any lookup fails, no
 * binding is made and the first missing id is reported.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Every public field is final and set once in the constructor. A binding therefore always refers
 * to the single tree it was made from.
 */
public final class ActivityRepaymentImmediateBinding implements ViewBinding {
  /**
   * Seven groups (createTime, creditAmount, dept, payment, repaymentTime, surplusAmount and
   * usedAmount) each pair a bare-named TextView with a ConstraintLayout found under a Csl id and a
   * TextView found under a Tv id.
   */
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ConstraintLayout createTimeLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final ConstraintLayout creditAmountLayout;

  @NonNull
  public final TextView creditAmountText;

  @NonNull
  public final TextView dept;

  @NonNull
  public final ConstraintLayout deptLayout;

  @NonNull
  public final TextView deptText;

  /**
   * money and submit are single TextViews outside the seven row groups.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final TextView paymentText;

  /**
   * Stored as repaymentScrollView but looked up under the id repaymentNsl, which is the name an
   * error message would show.
   */
  @NonNull
  public final NestedScrollView repaymentScrollView;

  @NonNull
  public final TextView repaymentTime;

  @NonNull
  public final ConstraintLayout repaymentTimeLayout;

  @NonNull
  public final TextView repaymentTimeText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView surplusAmount;

  @NonNull
  public final ConstraintLayout surplusAmountLayout;

  @NonNull
  public final TextView surplusAmountText;

  @NonNull
  public final TextView usedAmount;

  @NonNull
  public final ConstraintLayout usedAmountLayout;

  @NonNull
  public final TextView usedAmountText;

  /**
   * Returned by getRoot; it is the view bind was given, not a view found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Performs no lookups or checks. Any direct caller takes on the job bind does, of supplying a
   * view for each slot from the same tree.
   */
  public ActivityRepaymentImmediateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull ConstraintLayout createTimeLayout,
      @NonNull TextView createTimeText, @NonNull TextView creditAmount,
      @NonNull ConstraintLayout creditAmountLayout, @NonNull TextView creditAmountText,
      @NonNull TextView dept, @NonNull ConstraintLayout deptLayout, @NonNull TextView deptText,
      @NonNull TextView money, @NonNull TextView payment, @NonNull ConstraintLayout paymentLayout,
      @NonNull TextView paymentText, @NonNull NestedScrollView repaymentScrollView,
      @NonNull TextView repaymentTime, @NonNull ConstraintLayout repaymentTimeLayout,
      @NonNull TextView repaymentTimeText, @NonNull TextView submit,
      @NonNull TextView surplusAmount, @NonNull ConstraintLayout surplusAmountLayout,
      @NonNull TextView surplusAmountText, @NonNull TextView usedAmount,
      @NonNull ConstraintLayout usedAmountLayout, @NonNull TextView usedAmountText) {
    this.rootLayout = rootView;
    this.createTime = createTime;
    this.createTimeLayout = createTimeLayout;
    this.createTimeText = createTimeText;
    this.creditAmount = creditAmount;
    this.creditAmountLayout = creditAmountLayout;
    this.creditAmountText = creditAmountText;
    this.dept = dept;
    this.deptLayout = deptLayout;
    this.deptText = deptText;
    this.money = money;
    this.payment = payment;
    this.paymentLayout = paymentLayout;
    this.paymentText = paymentText;
    this.repaymentScrollView = repaymentScrollView;
    this.repaymentTime = repaymentTime;
    this.repaymentTimeLayout = repaymentTimeLayout;
    this.repaymentTimeText = repaymentTimeText;
    this.submit = submit;
    this.surplusAmount = surplusAmount;
    this.surplusAmountLayout = surplusAmountLayout;
    this.surplusAmountText = surplusAmountText;
    this.usedAmount = usedAmount;
    this.usedAmountLayout = usedAmountLayout;
    this.usedAmountText = usedAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRepaymentImmediateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root, for example to
    // pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentImmediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Giving the parent lets the inflater build
    // layout params suited to that parent before the explicit attach below.
    View root = inflater.inflate(R.layout.activity_repayment_immediate, parent, false);
    // A true attachToParent with a null parent would make addView throw, so callers pass a real
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the inflated tree already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentImmediateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters. If both money and submit are
      // absent, money is checked first and is the one named.
      id = R.id.createTime;
      // ViewBindings.findChildViewById searches only the descendants of rootView and yields null
      // on no match, which triggers the break.
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTimeCsl;
      ConstraintLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.creditAmount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.creditAmountCsl;
      ConstraintLayout creditAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountLayout == null) {
        break missingId;
      }

      id = R.id.creditAmountTv;
      TextView creditAmountText = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountText == null) {
        break missingId;
      }

      id = R.id.dept;
      TextView dept = ViewBindings.findChildViewById(rootView, id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.deptCsl;
      ConstraintLayout deptLayout = ViewBindings.findChildViewById(rootView, id);
      if (deptLayout == null) {
        break missingId;
      }

      id = R.id.deptTv;
      TextView deptText = ViewBindings.findChildViewById(rootView, id);
      if (deptText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentCsl;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentTv;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.repaymentNsl;
      NestedScrollView repaymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (repaymentScrollView == null) {
        break missingId;
      }

      id = R.id.repaymentTime;
      TextView repaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTime == null) {
        break missingId;
      }

      id = R.id.repaymentTimeCsl;
      ConstraintLayout repaymentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTimeLayout == null) {
        break missingId;
      }

      id = R.id.repaymentTimeTv;
      TextView repaymentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTimeText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surplusAmount;
      TextView surplusAmount = ViewBindings.findChildViewById(rootView, id);
      if (surplusAmount == null) {
        break missingId;
      }

      id = R.id.surplusAmountCsl;
      ConstraintLayout surplusAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (surplusAmountLayout == null) {
        break missingId;
      }

      id = R.id.surplusAmountTv;
      TextView surplusAmountText = ViewBindings.findChildViewById(rootView, id);
      if (surplusAmountText == null) {
        break missingId;
      }

      id = R.id.usedAmount;
      TextView usedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usedAmount == null) {
        break missingId;
      }

      id = R.id.usedAmountCsl;
      ConstraintLayout usedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (usedAmountLayout == null) {
        break missingId;
      }

      id = R.id.usedAmountTv;
      TextView usedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (usedAmountText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException even
      // when all 24 children were found.
      return new ActivityRepaymentImmediateBinding((LinearLayout) rootView, createTime,
          createTimeLayout, createTimeText, creditAmount, creditAmountLayout, creditAmountText,
          dept, deptLayout, deptText, money, payment, paymentLayout, paymentText,
          repaymentScrollView, repaymentTime, repaymentTimeLayout, repaymentTimeText, submit,
          surplusAmount, surplusAmountLayout, surplusAmountText, usedAmount, usedAmountLayout,
          usedAmountText);
    }
    // id still holds the value set just before the failing check, so the message names exactly
    // that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a fully populated binding or throws, so callers never need a null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

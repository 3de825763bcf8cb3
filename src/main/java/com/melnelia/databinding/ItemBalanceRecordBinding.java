/*
 * Holds references to the sixteen views of the item_balance_record layout, whose root is a
 * CardView. The inflate overloads create the layout and pass it to bind. bind resolves fifteen
 * children by id in the order the fields are declared. It builds the binding only if every one of
 * them is present. Besides text and image views, two LinearLayouts and a ConstraintLayout are
 * exposed as containers, so a caller can reach a whole group of views through one reference.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemBalanceRecordBinding implements ViewBinding {
  /**
   * A CardView root, so getRoot returns CardView and bind casts to it once all lookups succeed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceIv;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView creditLine;

  /**
   * findChildViewById is generic, so a view of a different class under this id would fail with
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout creditLineCsl;

  @NonNull
  public final ImageView creditLineIv;

  @NonNull
  public final TextView creditValue;

  /**
   * A LinearLayout container, looked up and checked like every other child.
   */
  @NonNull
  public final LinearLayout frozenLl;

  @NonNull
  public final TextView frozenValue;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView offlineTransfer;

  @NonNull
  public final TextView payCompanyName;

  /**
   * A second LinearLayout container, required by bind just as frozenLl is.
   */
  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView repayment;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two TextView arguments would
   * still compile but would wire the wrong views.
   */
  public ItemBalanceRecordBinding(@NonNull CardView rootView, @NonNull TextView balance,
      @NonNull ImageView balanceIv, @NonNull TextView balanceValue, @NonNull TextView creditLine,
      @NonNull ConstraintLayout creditLineCsl, @NonNull ImageView creditLineIv,
      @NonNull TextView creditValue, @NonNull LinearLayout frozenLl,
      @NonNull TextView frozenValue, @NonNull TextView merchantName,
      @NonNull TextView offlineTransfer, @NonNull TextView payCompanyName,
      @NonNull LinearLayout recordLl, @NonNull TextView refund, @NonNull TextView repayment) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceIv = balanceIv;
    this.balanceValue = balanceValue;
    this.creditLine = creditLine;
    this.creditLineCsl = creditLineCsl;
    this.creditLineIv = creditLineIv;
    this.creditValue = creditValue;
    this.frozenLl = frozenLl;
    this.frozenValue = frozenValue;
    this.merchantName = merchantName;
    this.offlineTransfer = offlineTransfer;
    this.payCompanyName = payCompanyName;
    this.recordLl = recordLl;
    this.refund = refund;
    this.repayment = repayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card itself rather than the parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_balance_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each of the fifteen lookups, so after a break it names the child that
    // failed.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceIv;
      ImageView balanceIv = ViewBindings.findChildViewById(rootView, id);
      if (balanceIv == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.creditLine;
      TextView creditLine = ViewBindings.findChildViewById(rootView, id);
      if (creditLine == null) {
        break missingId;
      }

      id = R.id.creditLineCsl;
      ConstraintLayout creditLineCsl = ViewBindings.findChildViewById(rootView, id);
      if (creditLineCsl == null) {
        break missingId;
      }

      id = R.id.creditLineIv;
      ImageView creditLineIv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineIv == null) {
        break missingId;
      }

      id = R.id.creditValue;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.frozenLl;
      LinearLayout frozenLl = ViewBindings.findChildViewById(rootView, id);
      if (frozenLl == null) {
        break missingId;
      }

      id = R.id.frozenValue;
      TextView frozenValue = ViewBindings.findChildViewById(rootView, id);
      if (frozenValue == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.offlineTransfer;
      TextView offlineTransfer = ViewBindings.findChildViewById(rootView, id);
      if (offlineTransfer == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.recordLl;
      LinearLayout recordLl = ViewBindings.findChildViewById(rootView, id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.repayment;
      TextView repayment = ViewBindings.findChildViewById(rootView, id);
      if (repayment == null) {
        break missingId;
      }

      // The CardView cast happens only here, after every child has been found.
      return new ItemBalanceRecordBinding((CardView) rootView, balance, balanceIv, balanceValue,
          creditLine, creditLineCsl, creditLineIv, creditValue, frozenLl, frozenValue, merchantName,
          offlineTransfer, payCompanyName, recordLl, refund, repayment);
    }
    // Example: if creditLineCsl is missing, id holds R.id.creditLineCsl, and the ten lookups after
    // it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

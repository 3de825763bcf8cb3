/*
 * Binds the dialog_financial_confirm_account layout, exposing its LinearLayout root and eight
 * required children, six TextViews and two ConstraintLayouts, as final fields. Both inflate
 * overloads create the view tree and pass it to bind. bind alone resolves each child by id and
 * either returns a fully populated holder or throws. Callers can also call bind directly on a view
 * inflated elsewhere, as long as it carries every id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class DialogFinancialConfirmAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView arrivePrice;

  @NonNull
  public final ConstraintLayout arrivePriceCsl;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final ConstraintLayout arriveTimeCsl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tip;

  /**
   * Takes views that were already found and performs no checks itself, so direct callers must
   * supply non-null views matching the annotations.
   */
  public DialogFinancialConfirmAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivePrice, @NonNull ConstraintLayout arrivePriceCsl,
      @NonNull TextView arriveTime, @NonNull ConstraintLayout arriveTimeCsl,
      @NonNull TextView cancel, @NonNull TextView makeSure, @NonNull TextView remark,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.arrivePrice = arrivePrice;
    this.arrivePriceCsl = arrivePriceCsl;
    this.arriveTime = arriveTime;
    this.arriveTimeCsl = arriveTimeCsl;
    this.cancel = cancel;
    this.makeSure = makeSure;
    this.remark = remark;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinancialConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent: no LayoutParams come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinancialConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_financial_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinancialConfirmAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the first child that fails lookup. Java's definite-assignment rule is met
    // because every break follows an assignment to it.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If, say, arrivePrice exists
      // but arrivePriceCsl does not, id becomes R.id.arrivePriceCsl and the remaining six lookups
      // are skipped.
      TextView arrivePrice = ViewBindings.findChildViewById(rootView, R.id.arrivePrice);
      if (arrivePrice == null) {
        id = R.id.arrivePrice;
        break missingId;
      }

      ConstraintLayout arrivePriceCsl = ViewBindings.findChildViewById(rootView, R.id.arrivePriceCsl);
      if (arrivePriceCsl == null) {
        id = R.id.arrivePriceCsl;
        break missingId;
      }

      TextView arriveTime = ViewBindings.findChildViewById(rootView, R.id.arriveTime);
      if (arriveTime == null) {
        id = R.id.arriveTime;
        break missingId;
      }

      ConstraintLayout arriveTimeCsl = ViewBindings.findChildViewById(rootView, R.id.arriveTimeCsl);
      if (arriveTimeCsl == null) {
        id = R.id.arriveTimeCsl;
        break missingId;
      }

      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView makeSure = ViewBindings.findChildViewById(rootView, R.id.makeSure);
      if (makeSure == null) {
        id = R.id.makeSure;
        break missingId;
      }

      TextView remark = ViewBindings.findChildViewById(rootView, R.id.remark);
      if (remark == null) {
        id = R.id.remark;
        break missingId;
      }

      TextView tip = ViewBindings.findChildViewById(rootView, R.id.tip);
      if (tip == null) {
        id = R.id.tip;
        break missingId;
      }

      return new DialogFinancialConfirmAccountBinding((LinearLayout) rootView, arrivePrice,
          arrivePriceCsl, arriveTime, arriveTimeCsl, cancel, makeSure, remark, tip);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

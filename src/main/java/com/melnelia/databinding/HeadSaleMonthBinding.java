/*
 * Binds the head_sale_month layout to a LinearLayout root plus seven required views found by id,
 * among them a Guideline and the nounTips LinearLayout. inflate produces the tree and always
 * routes it through bind, so both entry points share the same checks and the same exception for a
 * missing view.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class HeadSaleMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNo;

  @NonNull
  public final TextView buyNoTv;

  @NonNull
  public final TextView dateTip;

  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout nounTips;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTv;

  /**
   * Private, so instances come only from bind, with all seven views already found non-null.
   */
  private HeadSaleMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNo,
      @NonNull TextView buyNoTv, @NonNull TextView dateTip, @NonNull Guideline line,
      @NonNull LinearLayout nounTips, @NonNull TextView orderNo, @NonNull TextView orderNoTv) {
    this.rootView = rootView;
    this.buyNo = buyNo;
    this.buyNoTv = buyNoTv;
    this.dateTip = dateTip;
    this.line = line;
    this.nounTips = nounTips;
    this.orderNo = orderNo;
    this.orderNoTv = orderNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSaleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; use the three-argument form to get layout params fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSaleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.head_sale_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSaleMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block exits early by break on the first null lookup, and only a full pass reaches the
    // return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.buyNo;
      TextView buyNo = ViewBindings.findChildViewById(rootView, id);
      if (buyNo == null) {
        break missingId;
      }

      id = R.id.buyNoTv;
      TextView buyNoTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNoTv == null) {
        break missingId;
      }

      id = R.id.dateTip;
      // dateTip is checked third, so a layout lacking both buyNoTv and dateTip reports buyNoTv.
      TextView dateTip = ViewBindings.findChildViewById(rootView, id);
      if (dateTip == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nounTips;
      LinearLayout nounTips = ViewBindings.findChildViewById(rootView, id);
      if (nounTips == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      return new HeadSaleMonthBinding((LinearLayout) rootView, buyNo, buyNoTv, dateTip, line,
          nounTips, orderNo, orderNoTv);
    }
    // The id left over from the failed check becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

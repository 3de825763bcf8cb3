/*
 * Gives typed, non-null access to the root, a NestedScrollView and ten TextViews of the
 * activity_invoice_detail layout. Callers get an instance from an inflate method or by handing an
 * already inflated tree to bind; every path ends in bind, which resolves the eleven ids in a fixed
 * order and throws on the first one absent. Each field is final and refers to the view found at
 * bind time.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Same object passed to bind, kept under its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final NestedScrollView invoiceNsv;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView logisticsNo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  public ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView applyTime, @NonNull NestedScrollView invoiceNsv,
      @NonNull TextView logistics, @NonNull TextView logisticsNo, @NonNull TextView money,
      @NonNull TextView phone, @NonNull TextView remark, @NonNull TextView status,
      @NonNull TextView title, @NonNull TextView user) {
    this.rootView = rootView;
    this.address = address;
    this.applyTime = applyTime;
    this.invoiceNsv = invoiceNsv;
    this.logistics = logistics;
    this.logisticsNo = logisticsNo;
    this.money = money;
    this.phone = phone;
    this.remark = remark;
    this.status = status;
    this.title = title;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the returned root is the layout's own
    // top view and not parent; when attachToParent is true the addView below runs, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from address and applyTime through to user; a null result breaks out of the
    // labeled block, skipping the constructor call, so id still names the view that failed.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so if a view with this id exists but is not a TextView the
      // assignment throws ClassCastException instead of reporting it as missing.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.invoiceNsv;
      NestedScrollView invoiceNsv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNsv == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = ViewBindings.findChildViewById(rootView, id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logisticsNo;
      TextView logisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast needs rootView to be a
      // LinearLayout.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, address, applyTime,
          invoiceNsv, logistics, logisticsNo, money, phone, remark, status, title, user);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

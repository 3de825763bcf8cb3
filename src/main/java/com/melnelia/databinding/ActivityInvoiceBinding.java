/*
 * Gives typed, non-null access to the root and five child views of the activity_invoice layout.
 * Both inflate methods end in bind, which looks up every child by id and builds an instance only
 * when all lookups succeed, so a returned binding never holds a missing view. Fields are final and
 * set once in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView immediateTv;

  @NonNull
  public final RecyclerView invoiceRcv;

  @NonNull
  public final SmartRefreshLayout invoiceSrf;

  @NonNull
  public final TextView invoiceTv;

  @NonNull
  public final TextView mailingAddressTv;

  public ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView immediateTv,
      @NonNull RecyclerView invoiceRcv, @NonNull SmartRefreshLayout invoiceSrf,
      @NonNull TextView invoiceTv, @NonNull TextView mailingAddressTv) {
    this.rootView = rootView;
    this.immediateTv = immediateTv;
    this.invoiceRcv = invoiceRcv;
    this.invoiceSrf = invoiceSrf;
    this.invoiceTv = invoiceTv;
    this.mailingAddressTv = mailingAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent yet return
    // the inflated root itself; attaching is then done here, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block past the return, so the throw below reports
    // that view; with both immediateTv and invoiceRcv absent, only immediateTv is named.
    missingId: {
      id = R.id.immediateTv;
      TextView immediateTv = ViewBindings.findChildViewById(rootView, id);
      if (immediateTv == null) {
        break missingId;
      }

      id = R.id.invoiceRcv;
      RecyclerView invoiceRcv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRcv == null) {
        break missingId;
      }

      id = R.id.invoiceSrf;
      SmartRefreshLayout invoiceSrf = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSrf == null) {
        break missingId;
      }

      id = R.id.invoiceTv;
      TextView invoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTv == null) {
        break missingId;
      }

      id = R.id.mailingAddressTv;
      TextView mailingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressTv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ActivityInvoiceBinding((LinearLayout) rootView, immediateTv, invoiceRcv,
          invoiceSrf, invoiceTv, mailingAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_invoice_list layout: a SwipeLayout root and
 * seven required views under it. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and returns a binding only when every
 * lookup succeeds. Callers may also call bind directly on a view they inflated themselves. All
 * fields are final, so one instance keeps pointing at the same view tree for its whole life.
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

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemInvoiceListBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the given root to SwipeLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView invoiceCode;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ConstraintLayout timeCsl;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given, without checking them. bind is the path that guarantees that none
   * of them is null.
   */
  public ItemInvoiceListBinding(@NonNull SwipeLayout rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView invoiceCode, @NonNull TextView invoiceType,
      @NonNull LinearLayout rootLl, @NonNull ConstraintLayout timeCsl, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.invoiceCode = invoiceCode;
    this.invoiceType = invoiceType;
    this.rootLl = rootLl;
    this.timeCsl = timeCsl;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can derive
    // layout params from it. The attach is done by hand below.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id naming the
    // first missing view. For example, if delete is found but edit is not, the message names edit
    // and the later views are never looked up.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.invoiceCode;
      TextView invoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCode == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInvoiceListBinding((SwipeLayout) rootView, delete, edit, invoiceCode,
          invoiceType, rootLl, timeCsl, title);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

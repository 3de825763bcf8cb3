/*
 * Binds the pop_audit_edit_box layout, a LinearLayout root holding one EditText and seven
 * TextViews, to typed fields. Callers inflate it with inflate or pass an inflated tree to bind.
 * bind is the only place the children are looked up. It checks them in a fixed order and stops
 * with a NullPointerException at the first missing id, so no partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopAuditEditBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line;

  /**
   * The single editable child. It is assigned as EditText in bind, so a plain TextView carrying
   * this id would fail the cast.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warnTip;

  @NonNull
  public final TextView warnTipTitle;

  public PopAuditEditBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView line, @NonNull EditText reason, @NonNull TextView submit,
      @NonNull TextView tip, @NonNull TextView title, @NonNull TextView warnTip,
      @NonNull TextView warnTipTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.reason = reason;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
    this.warnTip = warnTip;
    this.warnTipTitle = warnTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuditEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuditEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned root is always
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.pop_audit_edit_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuditEditBoxBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cancel, line, reason, submit, tip, title, warnTip, warnTipTitle. id
    // always holds the id currently being searched, so a break reports the first missing view in
    // that order.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warnTip;
      TextView warnTip = ViewBindings.findChildViewById(rootView, id);
      if (warnTip == null) {
        break missingId;
      }

      id = R.id.warnTipTitle;
      TextView warnTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTipTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The arguments follow the constructor's parameter order, and seven
      // of them share the TextView type.
      return new PopAuditEditBoxBinding((LinearLayout) rootView, cancel, line, reason, submit, tip,
          title, warnTip, warnTipTitle);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_contract_custom layout: a LinearLayout root with three TextViews, cancel,
 * makeSure and tv. bind looks them up in that order and stops at the first one not found, so the
 * exception reports only that id even if later ones are missing too. The inflate methods build the
 * view and then defer to bind, so a returned object has every field non-null.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class DialogContractCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView tv;

  public DialogContractCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView makeSure, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.makeSure = makeSure;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot is false gives the root LayoutParams from parent
    // without adding it. The explicit addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contract_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new DialogContractCustomBinding((LinearLayout) rootView, cancel, makeSure, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

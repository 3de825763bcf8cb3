/*
 * Binds the view_order_confirm_tip layout, a ConstraintLayout root holding three TextViews, to
 * typed fields. inflate creates the tree from resources and passes it to bind, and bind can also
 * wrap a view inflated elsewhere. The three children are resolved by id in the order saleContent,
 * tip, userContent. The first one not found is named in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ViewOrderConfirmTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView saleContent;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView userContent;

  public ViewOrderConfirmTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saleContent, @NonNull TextView tip, @NonNull TextView userContent) {
    this.rootView = rootView;
    this.saleContent = saleContent;
    this.tip = tip;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderConfirmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and the parent only provides layout parameters. addView
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_confirm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderConfirmTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.saleContent;
      TextView saleContent = ViewBindings.findChildViewById(rootView, id);
      if (saleContent == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.userContent;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ViewOrderConfirmTipBinding((ConstraintLayout) rootView, saleContent, tip,
          userContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

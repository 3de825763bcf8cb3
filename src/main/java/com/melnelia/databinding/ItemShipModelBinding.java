/*
 * Binds the item_ship_model layout, whose root is a ConstraintLayout holding one ImageView and two
 * TextViews. inflate produces the root and delegates to bind, which resolves checkIv, desTv and
 * remarkTv in that order and wraps them with the root. A missing id ends in a NullPointerException
 * naming it.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemShipModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Public field names differ from the ids: checkImage holds checkIv, desText holds desTv and
   * remarkText holds remarkTv, as assigned in the constructor.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView remarkText;

  public ItemShipModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView desTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.checkImage = checkIv;
    this.desText = desTv;
    this.remarkText = remarkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attachToParent true relies on a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_ship_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.desTv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout, so bind fails with ClassCastException for a
      // root of any other type even when all three children exist.
      return new ItemShipModelBinding((ConstraintLayout) rootView, checkIv, desTv, remarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_noun layout, a LinearLayout root holding the nounDes and nounName TextViews, both
 * required; inflate builds the tree and bind checks for the two ids before building the binding.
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

public final class ItemNounBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nounDes;

  @NonNull
  public final TextView nounName;

  private ItemNounBinding(@NonNull LinearLayout rootView, @NonNull TextView nounDes,
      @NonNull TextView nounName) {
    this.rootView = rootView;
    this.nounDes = nounDes;
    this.nounName = nounName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNounBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNounBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root matching layout params, but addView below does the attaching, so a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_noun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNounBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // nounDes is checked before nounName, so if both are missing the message names nounDes.
    missingId: {
      id = R.id.nounDes;
      TextView nounDes = ViewBindings.findChildViewById(rootView, id);
      if (nounDes == null) {
        break missingId;
      }

      id = R.id.nounName;
      TextView nounName = ViewBindings.findChildViewById(rootView, id);
      if (nounName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout's root is
      // another type.
      return new ItemNounBinding((LinearLayout) rootView, nounDes, nounName);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mine_normal_serve layout, rooted at a ConstraintLayout, to an ImageView field and
 * a TextView field. Its field and ID names match the first two of ItemMineServeBinding, but it
 * inflates a different layout and has no mineServeRed, so each binding must be used with its own
 * layout. Both inflate overloads end in bind, which finds both IDs in turn and constructs the
 * binding only if both are present.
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

public final class ItemMineNormalServeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineServeIv;

  @NonNull
  public final TextView mineServeName;

  /**
   * Copies the references as given; null is not rejected here, so direct callers take on the check
   * that bind performs.
   */
  public ItemMineNormalServeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineServeIv, @NonNull TextView mineServeName) {
    this.rootView = rootView;
    this.mineServeIv = mineServeIv;
    this.mineServeName = mineServeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNormalServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNormalServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_normal_serve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNormalServeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If a layout holds mineServeName but not mineServeIv, the error names mineServeIv, which is
      // checked first.
      id = R.id.mineServeIv;
      ImageView mineServeIv = ViewBindings.findChildViewById(rootView, id);
      if (mineServeIv == null) {
        break missingId;
      }

      id = R.id.mineServeName;
      TextView mineServeName = ViewBindings.findChildViewById(rootView, id);
      if (mineServeName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view of the layout is not a ConstraintLayout.
      return new ItemMineNormalServeBinding((ConstraintLayout) rootView, mineServeIv,
          mineServeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

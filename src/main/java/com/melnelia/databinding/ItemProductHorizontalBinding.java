/*
 * Binds the item_product_horizontal layout, a ConstraintLayout root with an ImageFilterView, a
 * Guideline and two text views. bind resolves these four children in a fixed order, recording each
 * id before its lookup so that the first missing one is named in the thrown exception. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemProductHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView horIv;

  /**
   * A Guideline is a ConstraintLayout helper for positioning, but it is still a child view, so
   * bind requires it just like the visible views.
   */
  @NonNull
  public final Guideline horLine;

  @NonNull
  public final TextView horMoneyUnitTv;

  @NonNull
  public final TextView horTypeTv;

  public ItemProductHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView horIv, @NonNull Guideline horLine,
      @NonNull TextView horMoneyUnitTv, @NonNull TextView horTypeTv) {
    this.rootView = rootView;
    this.horIv = horIv;
    this.horLine = horLine;
    this.horMoneyUnitTv = horMoneyUnitTv;
    this.horTypeTv = horTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horIv;
      // ImageFilterView comes from the ConstraintLayout utils package; the generic lookup casts to
      // it, so a view of another type under this id fails at this assignment.
      ImageFilterView horIv = ViewBindings.findChildViewById(rootView, R.id.horIv);
      if (horIv == null) {
        break missingId;
      }

      id = R.id.horLine;
      Guideline horLine = ViewBindings.findChildViewById(rootView, R.id.horLine);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.horMoneyUnitTv;
      TextView horMoneyUnitTv = ViewBindings.findChildViewById(rootView, R.id.horMoneyUnitTv);
      if (horMoneyUnitTv == null) {
        break missingId;
      }

      id = R.id.horTypeTv;
      TextView horTypeTv = ViewBindings.findChildViewById(rootView, R.id.horTypeTv);
      if (horTypeTv == null) {
        break missingId;
      }

      return new ItemProductHorizontalBinding((ConstraintLayout) rootView, horIv, horLine,
          horMoneyUnitTv, horTypeTv);
    }
    // After a break, id is the last id tried, for example R.id.horTypeTv when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_coupons layout, which has a LinearLayout root, to typed fields. The layout has
 * three ConstraintLayout sections, several text views, an ImageFilterView and an
 * ExpandableTextView from a third-party library. inflate creates the tree and calls bind. bind
 * looks up all nine children one after another and passes them, with the root, to the constructor.
 * The whole binding is built only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.melnelia.R;

/**
 * Each field refers to a view inside the one tree that rootView owns. The binding does not copy
 * views or track changes to them.
 */
public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout couponsContent;

  @NonNull
  public final TextView couponsDate;

  @NonNull
  public final TextView couponsStatus;

  @NonNull
  public final ConstraintLayout couponsStatusCsl;

  @NonNull
  public final ExpandableTextView couponsTips;

  @NonNull
  public final ConstraintLayout couponsTitle;

  @NonNull
  public final TextView couponsType;

  @NonNull
  public final TextView priceDesTv;

  @NonNull
  public final ImageFilterView priceIv;

  public ItemCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout couponsContent, @NonNull TextView couponsDate,
      @NonNull TextView couponsStatus, @NonNull ConstraintLayout couponsStatusCsl,
      @NonNull ExpandableTextView couponsTips, @NonNull ConstraintLayout couponsTitle,
      @NonNull TextView couponsType, @NonNull TextView priceDesTv,
      @NonNull ImageFilterView priceIv) {
    this.rootView = rootView;
    this.couponsContent = couponsContent;
    this.couponsDate = couponsDate;
    this.couponsStatus = couponsStatus;
    this.couponsStatusCsl = couponsStatusCsl;
    this.couponsTips = couponsTips;
    this.couponsTitle = couponsTitle;
    this.couponsType = couponsType;
    this.priceDesTv = priceDesTv;
    this.priceIv = priceIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the returned root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // adding it. The root is then added to parent only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from couponsContent to priceIv. If several children are
    // missing, the error reports the earliest one in this sequence, because the first null jumps
    // straight past the constructor.
    missingId: {
      id = R.id.couponsContent;
      ConstraintLayout couponsContent = ViewBindings.findChildViewById(rootView, id);
      if (couponsContent == null) {
        break missingId;
      }

      id = R.id.couponsDate;
      TextView couponsDate = ViewBindings.findChildViewById(rootView, id);
      if (couponsDate == null) {
        break missingId;
      }

      id = R.id.couponsStatus;
      TextView couponsStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponsStatus == null) {
        break missingId;
      }

      id = R.id.couponsStatusCsl;
      ConstraintLayout couponsStatusCsl = ViewBindings.findChildViewById(rootView, id);
      if (couponsStatusCsl == null) {
        break missingId;
      }

      // The lookup is typed to ExpandableTextView, so a view with this id must be that class or a
      // subclass for the assignment to hold.
      id = R.id.couponsTips;
      ExpandableTextView couponsTips = ViewBindings.findChildViewById(rootView, id);
      if (couponsTips == null) {
        break missingId;
      }

      id = R.id.couponsTitle;
      ConstraintLayout couponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitle == null) {
        break missingId;
      }

      id = R.id.couponsType;
      TextView couponsType = ViewBindings.findChildViewById(rootView, id);
      if (couponsType == null) {
        break missingId;
      }

      id = R.id.priceDesTv;
      TextView priceDesTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDesTv == null) {
        break missingId;
      }

      id = R.id.priceIv;
      ImageFilterView priceIv = ViewBindings.findChildViewById(rootView, id);
      if (priceIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree whose root is a different view type fails here
      // with ClassCastException.
      return new ItemCouponsBinding((LinearLayout) rootView, couponsContent, couponsDate,
          couponsStatus, couponsStatusCsl, couponsTips, couponsTitle, couponsType, priceDesTv,
          priceIv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name such as the package, type and entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

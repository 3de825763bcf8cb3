/*
 * Holds typed references to the views of the item_pounds_list layout, so callers reach each child
 * without their own lookups. Callers get an instance from an inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on a view already inflated from that
 * layout. bind resolves the required children in a fixed order. It builds the binding only when
 * all of them are present; otherwise it throws, naming the first id it could not find.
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

public final class ItemPoundsListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind gets it by casting the view it was given, so it
   * is the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView outVehicles;

  @NonNull
  public final TextView outVehiclesTv;

  @NonNull
  public final TextView pqNo;

  @NonNull
  public final TextView pqNoTv;

  @NonNull
  public final ConstraintLayout pqTimeCsl;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final TextView productTime;

  @NonNull
  public final TextView productTimeTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView realityCount;

  @NonNull
  public final TextView realityCountTv;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView receivedTv;

  /**
   * Stores the views exactly as given and does no lookup or null check itself, so code calling it
   * directly must supply views from one inflated layout.
   */
  public ItemPoundsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView outVehicles,
      @NonNull TextView outVehiclesTv, @NonNull TextView pqNo, @NonNull TextView pqNoTv,
      @NonNull ConstraintLayout pqTimeCsl, @NonNull ImageView productBg,
      @NonNull TextView productName, @NonNull TextView productNum, @NonNull TextView productNumTv,
      @NonNull TextView productTime, @NonNull TextView productTimeTv,
      @NonNull TextView projectName, @NonNull TextView realityCount,
      @NonNull TextView realityCountTv, @NonNull TextView received,
      @NonNull TextView receivedTv) {
    this.rootView = rootView;
    this.outVehicles = outVehicles;
    this.outVehiclesTv = outVehiclesTv;
    this.pqNo = pqNo;
    this.pqNoTv = pqNoTv;
    this.pqTimeCsl = pqTimeCsl;
    this.productBg = productBg;
    this.productName = productName;
    this.productNum = productNum;
    this.productNumTv = productNumTv;
    this.productTime = productTime;
    this.productTimeTv = productTimeTv;
    this.projectName = projectName;
    this.realityCount = realityCount;
    this.realityCountTv = realityCountTv;
    this.received = received;
    this.receivedTv = receivedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * derived from any container.
   */
  @NonNull
  public static ItemPoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while the add is left to the step below.
    View root = inflater.inflate(R.layout.item_pounds_list, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoundsListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so whenever the block is left through break missingId it holds
    // the id of the view that was not found.
    int id;
    // Views are searched in this order and the first absent one ends the search. For example, if
    // outVehicles and outVehiclesTv are found but pqNo is not, id is R.id.pqNo and the remaining
    // thirteen lookups never run.
    missingId: {
      id = R.id.outVehicles;
      TextView outVehicles = ViewBindings.findChildViewById(rootView, R.id.outVehicles);
      if (outVehicles == null) {
        break missingId;
      }

      id = R.id.outVehiclesTv;
      TextView outVehiclesTv = ViewBindings.findChildViewById(rootView, R.id.outVehiclesTv);
      if (outVehiclesTv == null) {
        break missingId;
      }

      id = R.id.pqNo;
      TextView pqNo = ViewBindings.findChildViewById(rootView, R.id.pqNo);
      if (pqNo == null) {
        break missingId;
      }

      id = R.id.pqNoTv;
      TextView pqNoTv = ViewBindings.findChildViewById(rootView, R.id.pqNoTv);
      if (pqNoTv == null) {
        break missingId;
      }

      id = R.id.pqTimeCsl;
      ConstraintLayout pqTimeCsl = ViewBindings.findChildViewById(rootView, R.id.pqTimeCsl);
      if (pqTimeCsl == null) {
        break missingId;
      }

      id = R.id.productBg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, R.id.productBg);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, R.id.productName);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = ViewBindings.findChildViewById(rootView, R.id.productNum);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.productNumTv;
      TextView productNumTv = ViewBindings.findChildViewById(rootView, R.id.productNumTv);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.productTime;
      TextView productTime = ViewBindings.findChildViewById(rootView, R.id.productTime);
      if (productTime == null) {
        break missingId;
      }

      id = R.id.productTimeTv;
      TextView productTimeTv = ViewBindings.findChildViewById(rootView, R.id.productTimeTv);
      if (productTimeTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, R.id.projectName);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.realityCount;
      TextView realityCount = ViewBindings.findChildViewById(rootView, R.id.realityCount);
      if (realityCount == null) {
        break missingId;
      }

      id = R.id.realityCountTv;
      TextView realityCountTv = ViewBindings.findChildViewById(rootView, R.id.realityCountTv);
      if (realityCountTv == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, R.id.received);
      if (received == null) {
        break missingId;
      }

      id = R.id.receivedTv;
      TextView receivedTv = ViewBindings.findChildViewById(rootView, R.id.receivedTv);
      if (receivedTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ItemPoundsListBinding((ConstraintLayout) rootView, outVehicles, outVehiclesTv,
          pqNo, pqNoTv, pqTimeCsl, productBg, productName, productNum, productNumTv, productTime,
          productTimeTv, projectName, realityCount, realityCountTv, received, receivedTv);
    }
    // Turns the remembered id into its resource name so the message identifies the view, for
    // example a name ending in id/pqNo in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

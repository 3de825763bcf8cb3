/*
 * Maps the item_logistics_list layout onto typed fields: a ConstraintLayout root, twenty-two views
 * found under it by id, and one nested binding. The nested binding is built by passing the view
 * under R.id.cslLine to ViewDividerLineBinding.bind. inflate produces the view tree and hands it
 * to bind. bind resolves the children strictly in order and throws for the first one missing. The
 * result holds no state beyond these final references.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemLogisticsListBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts the supplied root to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Ll;

  @NonNull
  public final ConstraintLayout csl;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Reach the underlying
   * view through that binding.
   */
  @NonNull
  public final ViewDividerLineBinding cslLine;

  @NonNull
  public final TextView dispatchCount;

  @NonNull
  public final TextView leftTip;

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
  public final TextView progressBg;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView realityCount;

  @NonNull
  public final TextView realityCountTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView surplusCount;

  /**
   * Copies all twenty-four arguments into final fields without validation. Only bind ensures they
   * were all found.
   */
  public ItemLogisticsListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Ll,
      @NonNull ConstraintLayout csl, @NonNull ViewDividerLineBinding cslLine,
      @NonNull TextView dispatchCount, @NonNull TextView leftTip, @NonNull TextView outVehicles,
      @NonNull TextView outVehiclesTv, @NonNull TextView pqNo, @NonNull TextView pqNoTv,
      @NonNull ConstraintLayout pqTimeCsl, @NonNull ImageView productBg,
      @NonNull TextView productName, @NonNull TextView productNum, @NonNull TextView productNumTv,
      @NonNull TextView productTime, @NonNull TextView productTimeTv, @NonNull TextView progressBg,
      @NonNull TextView progressTv, @NonNull TextView projectName, @NonNull TextView realityCount,
      @NonNull TextView realityCountTv, @NonNull TextView statusTv,
      @NonNull TextView surplusCount) {
    this.rootView = rootView;
    this.Ll = Ll;
    this.csl = csl;
    this.cslLine = cslLine;
    this.dispatchCount = dispatchCount;
    this.leftTip = leftTip;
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
    this.progressBg = progressBg;
    this.progressTv = progressTv;
    this.projectName = projectName;
    this.realityCount = realityCount;
    this.realityCountTv = realityCountTv;
    this.statusTv = statusTv;
    this.surplusCount = surplusCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). No parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can create layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_logistics_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break from any point leaves id equal to the id
    // that was not found.
    missingId: {
      id = R.id.Ll;
      LinearLayout Ll = ViewBindings.findChildViewById(rootView, id);
      if (Ll == null) {
        break missingId;
      }

      id = R.id.csl;
      ConstraintLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.cslLine;
      // Found as a plain View, because its fields come from the nested binding rather than from a
      // cast here.
      View cslLine = ViewBindings.findChildViewById(rootView, id);
      if (cslLine == null) {
        break missingId;
      }
      // The nested bind runs as soon as cslLine is found, before any later id is checked. Anything
      // that fails inside it therefore surfaces before a missing dispatchCount or later view would
      // be reported.
      ViewDividerLineBinding binding_cslLine = ViewDividerLineBinding.bind(cslLine);

      // Lookup continues in declaration order. For example, if both pqNo and statusTv are missing,
      // only pqNo is reported, because the block exits at the first failure.
      id = R.id.dispatchCount;
      TextView dispatchCount = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCount == null) {
        break missingId;
      }

      id = R.id.leftTip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.outVehicles;
      TextView outVehicles = ViewBindings.findChildViewById(rootView, id);
      if (outVehicles == null) {
        break missingId;
      }

      id = R.id.outVehiclesTv;
      TextView outVehiclesTv = ViewBindings.findChildViewById(rootView, id);
      if (outVehiclesTv == null) {
        break missingId;
      }

      id = R.id.pqNo;
      TextView pqNo = ViewBindings.findChildViewById(rootView, id);
      if (pqNo == null) {
        break missingId;
      }

      id = R.id.pqNoTv;
      TextView pqNoTv = ViewBindings.findChildViewById(rootView, id);
      if (pqNoTv == null) {
        break missingId;
      }

      id = R.id.pqTimeCsl;
      ConstraintLayout pqTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqTimeCsl == null) {
        break missingId;
      }

      // The only ImageView in this layout; every other leaf lookup expects a TextView.
      id = R.id.productBg;
      ImageView productBg = ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.productNumTv;
      TextView productNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.productTime;
      TextView productTime = ViewBindings.findChildViewById(rootView, id);
      if (productTime == null) {
        break missingId;
      }

      id = R.id.productTimeTv;
      TextView productTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (productTimeTv == null) {
        break missingId;
      }

      id = R.id.progressBg;
      TextView progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.realityCount;
      TextView realityCount = ViewBindings.findChildViewById(rootView, id);
      if (realityCount == null) {
        break missingId;
      }

      id = R.id.realityCountTv;
      TextView realityCountTv = ViewBindings.findChildViewById(rootView, id);
      if (realityCountTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.surplusCount;
      TextView surplusCount = ViewBindings.findChildViewById(rootView, id);
      if (surplusCount == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The wrapped cslLine binding is
      // passed in place of the raw view.
      return new ItemLogisticsListBinding((ConstraintLayout) rootView, Ll, csl, binding_cslLine,
          dispatchCount, leftTip, outVehicles, outVehiclesTv, pqNo, pqNoTv, pqTimeCsl, productBg,
          productName, productNum, productNumTv, productTime, productTimeTv, progressBg,
          progressTv, projectName, realityCount, realityCountTv, statusTv, surplusCount);
    }
    // id still holds the id of the failed lookup. It is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

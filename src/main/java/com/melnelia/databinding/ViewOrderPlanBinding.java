/*
 * Binds the order-plan layout, a LinearLayout root, to nineteen required child views, including a
 * RecyclerView, an ImageFilterView, a constraint Guideline and two nested LinearLayouts. Creation
 * runs through bind, either directly or via the inflate overloads, and bind refuses to build the
 * holder unless every id resolves beneath the given root. The fields are final and public, so
 * callers read and update the views through them directly.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Holds one final reference per required view, fixed at construction. A binding never switches
 * trees, so a re-inflated layout needs a new instance from inflate or bind.
 */
public final class ViewOrderPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView noProduction;

  @NonNull
  public final TextView noProductionTv;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView planRcv;

  @NonNull
  public final TextView planStatus;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final ImageView productDetailArrow;

  @NonNull
  public final ImageFilterView productIv;

  /**
   * Even this positioning helper is required: bind looks it up like any other child and fails if
   * the layout drops it.
   */
  @NonNull
  public final Guideline productLine;

  @NonNull
  public final TextView productMoney;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpecification;

  @NonNull
  public final TextView production;

  @NonNull
  public final TextView productionTv;

  @NonNull
  public final TextView productioning;

  @NonNull
  public final TextView productioningTv;

  @NonNull
  public final LinearLayout replenishRecordLl;

  @NonNull
  public final TextView reportPlan;

  /**
   * Parameters follow bind's alphabetical lookup order. Thirteen of them are TextViews, so a
   * swapped argument still compiles but routes text to the wrong view.
   */
  public ViewOrderPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull LinearLayout createLl, @NonNull TextView noProduction,
      @NonNull TextView noProductionTv, @NonNull RecyclerView planRcv,
      @NonNull TextView planStatus, @NonNull TextView productDetail,
      @NonNull ImageView productDetailArrow, @NonNull ImageFilterView productIv,
      @NonNull Guideline productLine, @NonNull TextView productMoney,
      @NonNull TextView productName, @NonNull TextView productSpecification,
      @NonNull TextView production, @NonNull TextView productionTv,
      @NonNull TextView productioning, @NonNull TextView productioningTv,
      @NonNull LinearLayout replenishRecordLl, @NonNull TextView reportPlan) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.createLl = createLl;
    this.noProduction = noProduction;
    this.noProductionTv = noProductionTv;
    this.planRcv = planRcv;
    this.planStatus = planStatus;
    this.productDetail = productDetail;
    this.productDetailArrow = productDetailArrow;
    this.productIv = productIv;
    this.productLine = productLine;
    this.productMoney = productMoney;
    this.productName = productName;
    this.productSpecification = productSpecification;
    this.production = production;
    this.productionTv = productionTv;
    this.productioning = productioning;
    this.productioningTv = productioningTv;
    this.replenishRecordLl = replenishRecordLl;
    this.reportPlan = reportPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no parent layout parameters; pass a parent through the
    // three-argument overload to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind
    // requires. Passing parent anyway lets it provide layout parameters.
    View root = inflater.inflate(R.layout.view_order_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null here; this adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Nineteen lookups run in the order of the fields, and any null breaks out so the return below
    // is skipped. Because the order is alphabetical, a layout missing both planRcv and reportPlan
    // reports planRcv, since its check comes fifth and reportPlan's comes last.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.createLl;
      LinearLayout createLl = ViewBindings.findChildViewById(rootView, id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.noProduction;
      TextView noProduction = ViewBindings.findChildViewById(rootView, id);
      if (noProduction == null) {
        break missingId;
      }

      id = R.id.noProductionTv;
      TextView noProductionTv = ViewBindings.findChildViewById(rootView, id);
      if (noProductionTv == null) {
        break missingId;
      }

      id = R.id.planRcv;
      // A RecyclerView with this id of any subclass satisfies the check; only null triggers the
      // missing-view path.
      RecyclerView planRcv = ViewBindings.findChildViewById(rootView, id);
      if (planRcv == null) {
        break missingId;
      }

      id = R.id.planStatus;
      TextView planStatus = ViewBindings.findChildViewById(rootView, id);
      if (planStatus == null) {
        break missingId;
      }

      id = R.id.productDetail;
      TextView productDetail = ViewBindings.findChildViewById(rootView, id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.productDetailArrow;
      ImageView productDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (productDetailArrow == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageFilterView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productLine;
      Guideline productLine = ViewBindings.findChildViewById(rootView, id);
      if (productLine == null) {
        break missingId;
      }

      id = R.id.productMoney;
      TextView productMoney = ViewBindings.findChildViewById(rootView, id);
      if (productMoney == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productSpecification;
      TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      id = R.id.production;
      TextView production = ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      id = R.id.productionTv;
      TextView productionTv = ViewBindings.findChildViewById(rootView, id);
      if (productionTv == null) {
        break missingId;
      }

      id = R.id.productioning;
      TextView productioning = ViewBindings.findChildViewById(rootView, id);
      if (productioning == null) {
        break missingId;
      }

      id = R.id.productioningTv;
      TextView productioningTv = ViewBindings.findChildViewById(rootView, id);
      if (productioningTv == null) {
        break missingId;
      }

      id = R.id.replenishRecordLl;
      LinearLayout replenishRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (replenishRecordLl == null) {
        break missingId;
      }

      id = R.id.reportPlan;
      TextView reportPlan = ViewBindings.findChildViewById(rootView, id);
      if (reportPlan == null) {
        break missingId;
      }

      // All nineteen references are non-null at this point. The cast to LinearLayout requires
      // rootView to be the layout root; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ViewOrderPlanBinding((LinearLayout) rootView, companyName, createLl, noProduction,
          noProductionTv, planRcv, planStatus, productDetail, productDetailArrow, productIv,
          productLine, productMoney, productName, productSpecification, production, productionTv,
          productioning, productioningTv, replenishRecordLl, reportPlan);
    }
    // Resolves the numeric id left by the failed lookup into a readable name. For example, after
    // the check at createLl fails, the message ends in id/createLl.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_sales_modify_price layout as final fields.
 * Either inflate builds the tree from that layout and passes its root to bind. bind looks up
 * twenty-three children by id in a fixed sequence and aborts at the first absent one with an
 * exception naming it. Only when every lookup succeeds does it call the constructor, which copies
 * the references unchanged. getRoot then exposes the top LinearLayout.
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

public final class ActivitySalesModifyPriceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to LinearLayout. A root of any other type makes bind throw
   * ClassCastException instead of building a binding.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and those after it are descendants of rootView, each located by the R.id of the
   * same name. All are non-null once bind returns normally.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final ConstraintLayout couponsCsl;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ConstraintLayout integralCsl;

  @NonNull
  public final ConstraintLayout merchantCsl;

  @NonNull
  public final TextView merchantMoney;

  @NonNull
  public final TextView modifyMoney;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productName;

  /**
   * Found by id among the descendants like the other fields. Because the search covers only
   * children of rootView, this is a separate view from rootView, not another reference to it.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView shipCount;

  @NonNull
  public final ConstraintLayout shipCountCsl;

  @NonNull
  public final LinearLayout shipModelLl;

  @NonNull
  public final TextView shipPrice;

  @NonNull
  public final ConstraintLayout shipPriceCsl;

  @NonNull
  public final TextView shipPriceTv;

  @NonNull
  public final TextView shipType;

  @NonNull
  public final ConstraintLayout shipTypeCsl;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ConstraintLayout unitCsl;

  /**
   * The only ImageView among the bound views; the generic lookup returns it as that type.
   */
  @NonNull
  public final ImageView unitIv;

  /**
   * Performs no lookups or checks; it just records the views. Direct callers must supply views
   * that really belong to this layout, because nothing here verifies their ids.
   */
  public ActivitySalesModifyPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView coupons,
      @NonNull ConstraintLayout couponsCsl, @NonNull TextView integral,
      @NonNull ConstraintLayout integralCsl, @NonNull ConstraintLayout merchantCsl,
      @NonNull TextView merchantMoney, @NonNull TextView modifyMoney,
      @NonNull TextView productInfo, @NonNull TextView productName, @NonNull LinearLayout rootLl,
      @NonNull TextView shipCount, @NonNull ConstraintLayout shipCountCsl,
      @NonNull LinearLayout shipModelLl, @NonNull TextView shipPrice,
      @NonNull ConstraintLayout shipPriceCsl, @NonNull TextView shipPriceTv,
      @NonNull TextView shipType, @NonNull ConstraintLayout shipTypeCsl,
      @NonNull TextView unit, @NonNull ConstraintLayout unitCsl, @NonNull ImageView unitIv) {
    this.rootView = rootView;
    this.count = count;
    this.countCsl = countCsl;
    this.coupons = coupons;
    this.couponsCsl = couponsCsl;
    this.integral = integral;
    this.integralCsl = integralCsl;
    this.merchantCsl = merchantCsl;
    this.merchantMoney = merchantMoney;
    this.modifyMoney = modifyMoney;
    this.productInfo = productInfo;
    this.productName = productName;
    this.rootLl = rootLl;
    this.shipCount = shipCount;
    this.shipCountCsl = shipCountCsl;
    this.shipModelLl = shipModelLl;
    this.shipPrice = shipPrice;
    this.shipPriceCsl = shipPriceCsl;
    this.shipPriceTv = shipPriceTv;
    this.shipType = shipType;
    this.shipTypeCsl = shipTypeCsl;
    this.unit = unit;
    this.unitCsl = unitCsl;
    this.unitIv = unitIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The returned root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // which bind needs. The non-null parent, if given, only serves to generate layout params here.
    View root = inflater.inflate(R.layout.activity_sales_modify_price, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException. The view is
    // added before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesModifyPriceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id that came back null.
    int id;
    // Any break leaves this block and falls through to the exception. Successful completion never
    // leaves the block normally, because the block ends in a return.
    missingId: {
      id = R.id.count;
      // Searches below rootView for the id. A null result means this layout variant lacks the
      // view, and bind gives up immediately.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countCsl;
      ConstraintLayout countCsl = ViewBindings.findChildViewById(rootView, id);
      if (countCsl == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.couponsCsl;
      ConstraintLayout couponsCsl = ViewBindings.findChildViewById(rootView, id);
      if (couponsCsl == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralCsl;
      ConstraintLayout integralCsl = ViewBindings.findChildViewById(rootView, id);
      if (integralCsl == null) {
        break missingId;
      }

      id = R.id.merchantCsl;
      ConstraintLayout merchantCsl = ViewBindings.findChildViewById(rootView, id);
      if (merchantCsl == null) {
        break missingId;
      }

      id = R.id.merchantMoney;
      TextView merchantMoney = ViewBindings.findChildViewById(rootView, id);
      if (merchantMoney == null) {
        break missingId;
      }

      id = R.id.modifyMoney;
      TextView modifyMoney = ViewBindings.findChildViewById(rootView, id);
      if (modifyMoney == null) {
        break missingId;
      }

      id = R.id.productInfo;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // A null here reports rootLl as missing, even though rootView itself exists. Its own id is
      // not part of this search.
      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.shipCount;
      TextView shipCount = ViewBindings.findChildViewById(rootView, id);
      if (shipCount == null) {
        break missingId;
      }

      id = R.id.shipCountCsl;
      ConstraintLayout shipCountCsl = ViewBindings.findChildViewById(rootView, id);
      if (shipCountCsl == null) {
        break missingId;
      }

      id = R.id.shipModelLl;
      LinearLayout shipModelLl = ViewBindings.findChildViewById(rootView, id);
      if (shipModelLl == null) {
        break missingId;
      }

      id = R.id.shipPrice;
      TextView shipPrice = ViewBindings.findChildViewById(rootView, id);
      if (shipPrice == null) {
        break missingId;
      }

      id = R.id.shipPriceCsl;
      ConstraintLayout shipPriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (shipPriceCsl == null) {
        break missingId;
      }

      id = R.id.shipPriceTv;
      TextView shipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shipPriceTv == null) {
        break missingId;
      }

      id = R.id.shipType;
      TextView shipType = ViewBindings.findChildViewById(rootView, id);
      if (shipType == null) {
        break missingId;
      }

      id = R.id.shipTypeCsl;
      ConstraintLayout shipTypeCsl = ViewBindings.findChildViewById(rootView, id);
      if (shipTypeCsl == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitCsl;
      ConstraintLayout unitCsl = ViewBindings.findChildViewById(rootView, id);
      if (unitCsl == null) {
        break missingId;
      }

      id = R.id.unitIv;
      // Last lookup in the sequence. If unitIv were the only absent view, every earlier lookup
      // would already have succeeded before this break.
      ImageView unitIv = ViewBindings.findChildViewById(rootView, id);
      if (unitIv == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups have returned non-null views. The argument order
      // must match the constructor's parameter order, since several parameters share the same type
      // and a swap would still compile.
      return new ActivitySalesModifyPriceBinding((LinearLayout) rootView, count, countCsl, coupons,
          couponsCsl, integral, integralCsl, merchantCsl, merchantMoney, modifyMoney, productInfo,
          productName, rootLl, shipCount, shipCountCsl, shipModelLl, shipPrice, shipPriceCsl,
          shipPriceTv, shipType, shipTypeCsl, unit, unitCsl, unitIv);
    }
    // Converts the failing numeric id into its resource name. For example, a missing shipPriceTv
    // yields a message ending in id/shipPriceTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no half-built binding ever escapes. The message text is fixed apart from the
    // appended resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

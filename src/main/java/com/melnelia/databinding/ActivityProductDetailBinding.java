/*
 * Binds a LinearLayout-rooted layout to twenty-three required descendant views of many kinds. They
 * include text views, linear and constraint layouts, an image filter view, a rating bar, a
 * guideline, a banner pager, a web view, a nested scroll view and a title bar. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind resolves every
 * id in a fixed order, then either passes all of them to the constructor or throws naming the
 * first absent one. All fields are final and set once, in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.zhpan.bannerview.BannerViewPager;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addShop;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView area;

  @NonNull
  public final ConstraintLayout businessCsl;

  @NonNull
  public final ImageFilterView businessIv;

  @NonNull
  public final MaterialRatingBar businessMb;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final LinearLayout customService;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up and required like the visible
   * children; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView payShop;

  @NonNull
  public final LinearLayout productBottomLl;

  @NonNull
  public final BannerViewPager productDetailBanner;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout regionLl;

  @NonNull
  public final TextView ship;

  @NonNull
  public final LinearLayout shipLl;

  @NonNull
  public final WebView shopDetailWeb;

  @NonNull
  public final TextView shopFlag;

  @NonNull
  public final NestedScrollView shopNsv;

  @NonNull
  public final TitleBar shopTb;

  /**
   * Stores the arguments without checks; the NonNull marks are annotations only, so a direct
   * caller passing null gets a null field rather than an exception. bind is the path that ensures
   * every argument was found.
   */
  public ActivityProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addShop,
      @NonNull TextView address, @NonNull LinearLayout addressLl, @NonNull TextView area,
      @NonNull ConstraintLayout businessCsl, @NonNull ImageFilterView businessIv,
      @NonNull MaterialRatingBar businessMb, @NonNull TextView businessName,
      @NonNull LinearLayout customService, @NonNull Guideline guideline, @NonNull TextView payShop,
      @NonNull LinearLayout productBottomLl, @NonNull BannerViewPager productDetailBanner,
      @NonNull TextView productName, @NonNull TextView productOriginPrice,
      @NonNull TextView productPrice, @NonNull LinearLayout regionLl, @NonNull TextView ship,
      @NonNull LinearLayout shipLl, @NonNull WebView shopDetailWeb, @NonNull TextView shopFlag,
      @NonNull NestedScrollView shopNsv, @NonNull TitleBar shopTb) {
    this.rootView = rootView;
    this.addShop = addShop;
    this.address = address;
    this.addressLl = addressLl;
    this.area = area;
    this.businessCsl = businessCsl;
    this.businessIv = businessIv;
    this.businessMb = businessMb;
    this.businessName = businessName;
    this.customService = customService;
    this.guideline = guideline;
    this.payShop = payShop;
    this.productBottomLl = productBottomLl;
    this.productDetailBanner = productDetailBanner;
    this.productName = productName;
    this.productOriginPrice = productOriginPrice;
    this.productPrice = productPrice;
    this.regionLl = regionLl;
    this.ship = ship;
    this.shipLl = shipLl;
    this.shopDetailWeb = shopDetailWeb;
    this.shopFlag = shopFlag;
    this.shopNsv = shopNsv;
    this.shopTb = shopTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops layout parameters on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. The
    // parent only lends layout parameters, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null if rootView is not a ViewGroup. In that case the first lookup, addShop, is the one
    // reported.
    missingId: {
      id = R.id.addShop;
      // The found view is assigned to the declared type with no prior check, so a view of another
      // type under this id surfaces as ClassCastException rather than the missing-view error.
      TextView addShop = ViewBindings.findChildViewById(rootView, id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLl;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.businessCsl;
      ConstraintLayout businessCsl = ViewBindings.findChildViewById(rootView, id);
      if (businessCsl == null) {
        break missingId;
      }

      id = R.id.businessIv;
      ImageFilterView businessIv = ViewBindings.findChildViewById(rootView, id);
      if (businessIv == null) {
        break missingId;
      }

      id = R.id.businessMb;
      MaterialRatingBar businessMb = ViewBindings.findChildViewById(rootView, id);
      if (businessMb == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.customService;
      LinearLayout customService = ViewBindings.findChildViewById(rootView, id);
      if (customService == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.payShop;
      TextView payShop = ViewBindings.findChildViewById(rootView, id);
      if (payShop == null) {
        break missingId;
      }

      id = R.id.productBottomLl;
      LinearLayout productBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (productBottomLl == null) {
        break missingId;
      }

      id = R.id.productDetailBanner;
      BannerViewPager productDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBanner == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productOriginPrice;
      TextView productOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginPrice == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.regionLl;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.ship;
      TextView ship = ViewBindings.findChildViewById(rootView, id);
      if (ship == null) {
        break missingId;
      }

      id = R.id.shipLl;
      LinearLayout shipLl = ViewBindings.findChildViewById(rootView, id);
      if (shipLl == null) {
        break missingId;
      }

      id = R.id.shopDetailWeb;
      WebView shopDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailWeb == null) {
        break missingId;
      }

      id = R.id.shopFlag;
      TextView shopFlag = ViewBindings.findChildViewById(rootView, id);
      if (shopFlag == null) {
        break missingId;
      }

      id = R.id.shopNsv;
      NestedScrollView shopNsv = ViewBindings.findChildViewById(rootView, id);
      if (shopNsv == null) {
        break missingId;
      }

      id = R.id.shopTb;
      TitleBar shopTb = ViewBindings.findChildViewById(rootView, id);
      if (shopTb == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. Argument order must match the
      // constructor's parameters, since neighbours share types, such as the TextViews address and
      // area, and a swap would still compile.
      return new ActivityProductDetailBinding((LinearLayout) rootView, addShop, address, addressLl,
          area, businessCsl, businessIv, businessMb, businessName, customService, guideline,
          payShop, productBottomLl, productDetailBanner, productName, productOriginPrice,
          productPrice, regionLl, ship, shipLl, shopDetailWeb, shopFlag, shopNsv, shopTb);
    }
    // id holds the last id assigned before the break, for example R.id.shipLl if every earlier
    // view was found. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, is what callers of inflate or bind see for
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

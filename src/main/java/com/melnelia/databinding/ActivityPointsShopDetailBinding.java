/*
 * Binds the points shop detail layout, which holds a BannerViewPager, name and price texts, a
 * WebView, a NestedScrollView and the conversion views. inflate loads the layout and passes its
 * root to bind. bind checks eight ids in order and throws a NullPointerException naming the first
 * one not found. Only when all eight are present does it build the object whose final fields hold
 * them next to the LinearLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityPointsShopDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager shopDetailBanner;

  @NonNull
  public final TextView shopDetailConvert;

  @NonNull
  public final LinearLayout shopDetailConvertLl;

  @NonNull
  public final TextView shopDetailCrossPriceTv;

  @NonNull
  public final TextView shopDetailNameTv;

  @NonNull
  public final NestedScrollView shopDetailNsv;

  @NonNull
  public final TextView shopDetailPriceTv;

  @NonNull
  public final WebView shopDetailWeb;

  /**
   * Stores views that bind has already resolved. It does no lookup or null check itself.
   */
  public ActivityPointsShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager shopDetailBanner, @NonNull TextView shopDetailConvert,
      @NonNull LinearLayout shopDetailConvertLl, @NonNull TextView shopDetailCrossPriceTv,
      @NonNull TextView shopDetailNameTv, @NonNull NestedScrollView shopDetailNsv,
      @NonNull TextView shopDetailPriceTv, @NonNull WebView shopDetailWeb) {
    this.rootView = rootView;
    this.shopDetailBanner = shopDetailBanner;
    this.shopDetailConvert = shopDetailConvert;
    this.shopDetailConvertLl = shopDetailConvertLl;
    this.shopDetailCrossPriceTv = shopDetailCrossPriceTv;
    this.shopDetailNameTv = shopDetailNameTv;
    this.shopDetailNsv = shopDetailNsv;
    this.shopDetailPriceTv = shopDetailPriceTv;
    this.shopDetailWeb = shopDetailWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_points_shop_detail, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from shopDetailBanner to shopDetailWeb. For example, if only shopDetailWeb, the
   * last id, is missing, the seven earlier lookups succeed and are discarded, and the message
   * names shopDetailWeb.
   */
  @NonNull
  public static ActivityPointsShopDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shopDetailBanner;
      BannerViewPager shopDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBanner == null) {
        break missingId;
      }

      id = R.id.shopDetailConvert;
      TextView shopDetailConvert = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailConvert == null) {
        break missingId;
      }

      id = R.id.shopDetailConvertLl;
      LinearLayout shopDetailConvertLl = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailConvertLl == null) {
        break missingId;
      }

      id = R.id.shopDetailCrossPriceTv;
      TextView shopDetailCrossPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailCrossPriceTv == null) {
        break missingId;
      }

      id = R.id.shopDetailNameTv;
      TextView shopDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailNameTv == null) {
        break missingId;
      }

      id = R.id.shopDetailNsv;
      NestedScrollView shopDetailNsv = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailNsv == null) {
        break missingId;
      }

      id = R.id.shopDetailPriceTv;
      TextView shopDetailPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailPriceTv == null) {
        break missingId;
      }

      id = R.id.shopDetailWeb;
      WebView shopDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailWeb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here
      // even when all eight views were found.
      return new ActivityPointsShopDetailBinding((LinearLayout) rootView, shopDetailBanner,
          shopDetailConvert, shopDetailConvertLl, shopDetailCrossPriceTv, shopDetailNameTv,
          shopDetailNsv, shopDetailPriceTv, shopDetailWeb);
    }
    // The id is the one whose check just failed, and getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

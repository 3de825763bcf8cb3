/*
 * Holds typed references to the views of the fragment_driver_mine layout, whose root is a
 * SmartRefreshLayout containing an app bar, toolbar, banner, two RecyclerViews, order cards,
 * settings icons and user details. Calling code gets an instance from inflate or bind and reads
 * the public fields; nothing here changes after construction. inflate builds the layout and
 * forwards its root to bind. bind looks up every child by id in a fixed order, takes mineSrf from
 * the root itself, and passes all twenty-one views to the constructor. If any lookup fails, bind
 * throws with the resource name of the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnelia.R;
import com.melnelia.base.view.CustomRoleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentDriverMineBinding implements ViewBinding {
  /**
   * Same object as mineSrf, both being the layout root.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout mineAppBar;

  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final Toolbar mineBar;

  @NonNull
  public final ImageView mineRole1;

  @NonNull
  public final ImageView mineRole2;

  @NonNull
  public final ImageFilterView mineSetting1;

  @NonNull
  public final ImageFilterView mineSetting2;

  @NonNull
  public final LinearLayout mineSettingL1;

  @NonNull
  public final LinearLayout mineSettingL2;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is always identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout mineSrf;

  @NonNull
  public final ConstraintLayout myOrderAll;

  @NonNull
  public final CardView myOrderCv;

  @NonNull
  public final ConstraintLayout myOrderReceive;

  @NonNull
  public final RecyclerView operateRv;

  @NonNull
  public final RecyclerView otherServiceRv;

  @NonNull
  public final ImageFilterView userAvatar;

  @NonNull
  public final ConstraintLayout userCsl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userRealNameLl;

  /**
   * Filled with the view whose id is userRole; its type CustomRoleView comes from
   * com.melnelia.base.view.
   */
  @NonNull
  public final CustomRoleView userRole;

  /**
   * Argument order must match the call in bind exactly; with many same-typed parameters, for
   * example three ConstraintLayouts and two ImageViews, a swap would still compile and silently
   * bind the wrong views.
   */
  public FragmentDriverMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout mineAppBar, @NonNull BannerViewPager mineBanner,
      @NonNull Toolbar mineBar, @NonNull ImageView mineRole1, @NonNull ImageView mineRole2,
      @NonNull ImageFilterView mineSetting1, @NonNull ImageFilterView mineSetting2,
      @NonNull LinearLayout mineSettingL1, @NonNull LinearLayout mineSettingL2,
      @NonNull SmartRefreshLayout mineSrf, @NonNull ConstraintLayout myOrderAll,
      @NonNull CardView myOrderCv, @NonNull ConstraintLayout myOrderReceive,
      @NonNull RecyclerView operateRv, @NonNull RecyclerView otherServiceRv,
      @NonNull ImageFilterView userAvatar, @NonNull ConstraintLayout userCsl,
      @NonNull TextView userName, @NonNull LinearLayout userRealNameLl,
      @NonNull CustomRoleView userRole) {
    this.rootView = rootView;
    this.mineAppBar = mineAppBar;
    this.mineBanner = mineBanner;
    this.mineBar = mineBar;
    this.mineRole1 = mineRole1;
    this.mineRole2 = mineRole2;
    this.mineSetting1 = mineSetting1;
    this.mineSetting2 = mineSetting2;
    this.mineSettingL1 = mineSettingL1;
    this.mineSettingL2 = mineSettingL2;
    this.mineSrf = mineSrf;
    this.myOrderAll = myOrderAll;
    this.myOrderCv = myOrderCv;
    this.myOrderReceive = myOrderReceive;
    this.operateRv = operateRv;
    this.otherServiceRv = otherServiceRv;
    this.userAvatar = userAvatar;
    this.userCsl = userCsl;
    this.userName = userName;
    this.userRealNameLl = userRealNameLl;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false gives the root layout params from parent but returns
    // the root itself, which bind needs; attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_driver_mine, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking it up and breaks out on null, so after the block id names
    // the view that was missing. For example, if mineBar is absent, the mineAppBar and mineBanner
    // lookups succeed, the third breaks, and the message names mineBar. Views after it are never
    // searched.
    missingId: {
      id = R.id.mineAppBar;
      AppBarLayout mineAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mineAppBar == null) {
        break missingId;
      }

      id = R.id.mineBanner;
      BannerViewPager mineBanner = ViewBindings.findChildViewById(rootView, id);
      if (mineBanner == null) {
        break missingId;
      }

      id = R.id.mineBar;
      Toolbar mineBar = ViewBindings.findChildViewById(rootView, id);
      if (mineBar == null) {
        break missingId;
      }

      id = R.id.mineRole1;
      ImageView mineRole1 = ViewBindings.findChildViewById(rootView, id);
      if (mineRole1 == null) {
        break missingId;
      }

      id = R.id.mineRole2;
      ImageView mineRole2 = ViewBindings.findChildViewById(rootView, id);
      if (mineRole2 == null) {
        break missingId;
      }

      id = R.id.mineSetting1;
      ImageFilterView mineSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting1 == null) {
        break missingId;
      }

      id = R.id.mineSetting2;
      ImageFilterView mineSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting2 == null) {
        break missingId;
      }

      id = R.id.mineSettingL1;
      LinearLayout mineSettingL1 = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingL1 == null) {
        break missingId;
      }

      id = R.id.mineSettingL2;
      LinearLayout mineSettingL2 = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingL2 == null) {
        break missingId;
      }

      // This view is taken from rootView by cast rather than by lookup, so it cannot be missing.
      // If rootView is not a SmartRefreshLayout, ClassCastException is thrown here, before the
      // later lookups run and before any missing view below could be reported.
      SmartRefreshLayout mineSrf = (SmartRefreshLayout) rootView;

      id = R.id.myOrderAll;
      ConstraintLayout myOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.myOrderCv;
      CardView myOrderCv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderCv == null) {
        break missingId;
      }

      id = R.id.myOrderReceive;
      ConstraintLayout myOrderReceive = ViewBindings.findChildViewById(rootView, id);
      if (myOrderReceive == null) {
        break missingId;
      }

      id = R.id.operateRv;
      RecyclerView operateRv = ViewBindings.findChildViewById(rootView, id);
      if (operateRv == null) {
        break missingId;
      }

      id = R.id.otherServiceRv;
      RecyclerView otherServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (otherServiceRv == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageFilterView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userCsl;
      ConstraintLayout userCsl = ViewBindings.findChildViewById(rootView, id);
      if (userCsl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRealNameLl;
      LinearLayout userRealNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userRealNameLl == null) {
        break missingId;
      }

      id = R.id.userRole;
      CustomRoleView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // mineSrf and the first argument are the same object, passed once as the root and once as
      // the named field.
      return new FragmentDriverMineBinding((SmartRefreshLayout) rootView, mineAppBar, mineBanner,
          mineBar, mineRole1, mineRole2, mineSetting1, mineSetting2, mineSettingL1, mineSettingL2,
          mineSrf, myOrderAll, myOrderCv, myOrderReceive, operateRv, otherServiceRv, userAvatar,
          userCsl, userName, userRealNameLl, userRole);
    }
    // Reached only when a lookup broke out of the block; id then holds the missing view's id, and
    // getResourceName converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_boss_mine layout in one object whose public fields give typed access to the
 * root and to the child views the screen needs. Both inflate methods turn the layout resource into
 * a view tree and pass it to bind. bind looks up each required child by id, then either builds the
 * binding or throws with the name of the first id it could not find. Callers either inflate
 * through this class or call bind on a tree they already hold. In both cases the tree's root must
 * be a SmartRefreshLayout, because bind casts it.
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

public final class FragmentBossMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; srf below holds the same object.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bossUnRed;

  @NonNull
  public final TextView bossWithdrawUnRed;

  @NonNull
  public final ImageView role1;

  @NonNull
  public final ImageView role2;

  @NonNull
  public final ImageFilterView setting1;

  @NonNull
  public final ImageFilterView setting2;

  @NonNull
  public final LinearLayout settingLayout1;

  @NonNull
  public final LinearLayout settingLayout2;

  /**
   * Not looked up by id: bind fills this with the root view itself, so srf and rootView are one
   * object under two names.
   */
  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final ConstraintLayout orderAudit;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final ConstraintLayout refundReview;

  @NonNull
  public final RecyclerView otherServiceList;

  @NonNull
  public final CardView projectManageCard;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout realNameLayout;

  @NonNull
  public final CustomRoleView userRole;

  /**
   * Stores the references exactly as given, with no checks. bind checks every looked-up view for
   * null before calling this, so a direct caller takes on that duty.
   */
  public FragmentBossMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerViewPager banner, @NonNull Toolbar toolbar,
      @NonNull TextView bossUnRed, @NonNull TextView bossWithdrawUnRed, @NonNull ImageView role1,
      @NonNull ImageView role2, @NonNull ImageFilterView setting1,
      @NonNull ImageFilterView setting2, @NonNull LinearLayout settingLayout1,
      @NonNull LinearLayout settingLayout2, @NonNull SmartRefreshLayout srf,
      @NonNull ConstraintLayout orderAudit, @NonNull CardView orderCard,
      @NonNull ConstraintLayout refundReview, @NonNull RecyclerView otherServiceList,
      @NonNull CardView projectManageCard, @NonNull ImageFilterView avatar,
      @NonNull ConstraintLayout userLayout, @NonNull TextView userName,
      @NonNull LinearLayout realNameLayout, @NonNull CustomRoleView userRole) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.toolbar = toolbar;
    this.bossUnRed = bossUnRed;
    this.bossWithdrawUnRed = bossWithdrawUnRed;
    this.role1 = role1;
    this.role2 = role2;
    this.setting1 = setting1;
    this.setting2 = setting2;
    this.settingLayout1 = settingLayout1;
    this.settingLayout2 = settingLayout2;
    this.srf = srf;
    this.orderAudit = orderAudit;
    this.orderCard = orderCard;
    this.refundReview = refundReview;
    this.otherServiceList = otherServiceList;
    this.projectManageCard = projectManageCard;
    this.avatar = avatar;
    this.userLayout = userLayout;
    this.userName = userName;
    this.realNameLayout = realNameLayout;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no container supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params from the root's
    // XML attributes without adding the view yet. The view is added separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_boss_mine, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a shared exit. Any failed lookup breaks out with id still holding the
    // id it tried, skips the return, and falls through to the error below. Lookups run in this
    // fixed order, so only the first missing view is reported and later ids are never checked.
    missingId: {
      id = R.id.mineAppBar;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id. If the id matches a view of a different class, the assignment fails with
      // ClassCastException instead of taking the null path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mineBanner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mineBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mineBossUnRed;
      TextView bossUnRed = ViewBindings.findChildViewById(rootView, id);
      if (bossUnRed == null) {
        break missingId;
      }

      id = R.id.mineBossWithdrawUnRed;
      TextView bossWithdrawUnRed = ViewBindings.findChildViewById(rootView, id);
      if (bossWithdrawUnRed == null) {
        break missingId;
      }

      id = R.id.mineRole1;
      ImageView role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }

      id = R.id.mineRole2;
      ImageView role2 = ViewBindings.findChildViewById(rootView, id);
      if (role2 == null) {
        break missingId;
      }

      id = R.id.mineSetting1;
      ImageFilterView setting1 = ViewBindings.findChildViewById(rootView, id);
      if (setting1 == null) {
        break missingId;
      }

      id = R.id.mineSetting2;
      ImageFilterView setting2 = ViewBindings.findChildViewById(rootView, id);
      if (setting2 == null) {
        break missingId;
      }

      id = R.id.mineSettingL1;
      LinearLayout settingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout1 == null) {
        break missingId;
      }

      id = R.id.mineSettingL2;
      LinearLayout settingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout2 == null) {
        break missingId;
      }

      // No lookup is needed here because srf is the root itself. The cast fails with
      // ClassCastException if the layout's root is any other type.
      SmartRefreshLayout srf = (SmartRefreshLayout) rootView;

      id = R.id.myOrderAudit;
      ConstraintLayout orderAudit = ViewBindings.findChildViewById(rootView, id);
      if (orderAudit == null) {
        break missingId;
      }

      id = R.id.myOrderCv;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.myRefundReview;
      ConstraintLayout refundReview = ViewBindings.findChildViewById(rootView, id);
      if (refundReview == null) {
        break missingId;
      }

      id = R.id.otherServiceRv;
      RecyclerView otherServiceList = ViewBindings.findChildViewById(rootView, id);
      if (otherServiceList == null) {
        break missingId;
      }

      id = R.id.projectManageCrd;
      CardView projectManageCard = ViewBindings.findChildViewById(rootView, id);
      if (projectManageCard == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.userCsl;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRealNameLl;
      LinearLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.userRole;
      CustomRoleView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field.
      return new FragmentBossMineBinding((SmartRefreshLayout) rootView, appBar, banner, toolbar,
          bossUnRed, bossWithdrawUnRed, role1, role2, setting1, setting2, settingLayout1,
          settingLayout2, srf, orderAudit, orderCard, refundReview, otherServiceList,
          projectManageCard, avatar, userLayout, userName, realNameLayout, userRole);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if mineBanner
    // were absent, id would still hold R.id.mineBanner and the message would end with that name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

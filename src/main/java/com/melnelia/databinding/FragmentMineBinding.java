/*
 * Gives typed access to the views of the fragment_mine layout through fields, so callers do not
 * look ids up by hand. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind searches under that root for each required id in a fixed order. It
 * returns a fully populated instance, or it throws and names the first id it could not find. The
 * root must be a SmartRefreshLayout, and that one object is stored as both rootView and srf;
 * instances hold only these references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same cast root here
   * and in srf.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final ImageView role1;

  @NonNull
  public final ImageView role2;

  @NonNull
  public final ImageFilterView setting1;

  @NonNull
  public final ImageFilterView setting2;

  @NonNull
  public final LinearLayout settingL1;

  @NonNull
  public final LinearLayout settingL2;

  /**
   * Not found by id: bind assigns the root view itself, so srf and rootView always refer to the
   * same object.
   */
  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final ConstraintLayout myOrderAll;

  @NonNull
  public final RecyclerView myOrderRv;

  @NonNull
  public final RecyclerView otherServiceRv;

  @NonNull
  public final CardView projectManageCrd;

  @NonNull
  public final ImageFilterView userAvatar;

  @NonNull
  public final CardView userBalance;

  @NonNull
  public final TextView userBalanceTv;

  @NonNull
  public final ConstraintLayout userCsl;

  @NonNull
  public final LinearLayout userHeadLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPointTv;

  @NonNull
  public final CardView userPoints;

  @NonNull
  public final LinearLayout userRealNameLl;

  /**
   * Parameters are positional and bind passes its locals in exactly this order, so adding or
   * reordering a view means editing both lists together; several parameters carry a mine prefix
   * that the fields drop, e.g. mineAppBar is stored in appBar.
   */
  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout mineAppBar,
      @NonNull BannerViewPager mineBanner, @NonNull Toolbar mineBar, @NonNull ImageView mineRole1,
      @NonNull ImageView mineRole2, @NonNull ImageFilterView mineSetting1,
      @NonNull ImageFilterView mineSetting2, @NonNull LinearLayout mineSettingL1,
      @NonNull LinearLayout mineSettingL2, @NonNull SmartRefreshLayout mineSrf,
      @NonNull ConstraintLayout myOrderAll, @NonNull RecyclerView myOrderRv,
      @NonNull RecyclerView otherServiceRv, @NonNull CardView projectManageCrd,
      @NonNull ImageFilterView userAvatar, @NonNull CardView userBalance,
      @NonNull TextView userBalanceTv, @NonNull ConstraintLayout userCsl,
      @NonNull LinearLayout userHeadLl, @NonNull TextView userName,
      @NonNull TextView userPointTv, @NonNull CardView userPoints,
      @NonNull LinearLayout userRealNameLl) {
    this.rootView = rootView;
    this.appBar = mineAppBar;
    this.banner = mineBanner;
    this.bar = mineBar;
    this.role1 = mineRole1;
    this.role2 = mineRole2;
    this.setting1 = mineSetting1;
    this.setting2 = mineSetting2;
    this.settingL1 = mineSettingL1;
    this.settingL2 = mineSettingL2;
    this.srf = mineSrf;
    this.myOrderAll = myOrderAll;
    this.myOrderRv = myOrderRv;
    this.otherServiceRv = otherServiceRv;
    this.projectManageCrd = projectManageCrd;
    this.userAvatar = userAvatar;
    this.userBalance = userBalance;
    this.userBalanceTv = userBalanceTv;
    this.userCsl = userCsl;
    this.userHeadLl = userHeadLl;
    this.userName = userName;
    this.userPointTv = userPointTv;
    this.userPoints = userPoints;
    this.userRealNameLl = userRealNameLl;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout so callers can use refresh-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then delegates every lookup to bind; if bind throws, the root
   * has already been added to parent when attachToParent was true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater still derives layout params
    // from parent but returns the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_mine: it is cast to SmartRefreshLayout, so another view
   * type fails with ClassCastException once the nine lookups before that cast have succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so after any break id still holds the view
    // that was not found; finishing the block means every lookup succeeded and the method has
    // already returned.
    missingId: {
      id = R.id.mineAppBar;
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
      Toolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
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
      LinearLayout settingL1 = ViewBindings.findChildViewById(rootView, id);
      if (settingL1 == null) {
        break missingId;
      }

      id = R.id.mineSettingL2;
      LinearLayout settingL2 = ViewBindings.findChildViewById(rootView, id);
      if (settingL2 == null) {
        break missingId;
      }

      // The cast leaves id untouched, so a view missing after this point is still reported under
      // its own id.
      SmartRefreshLayout srf = (SmartRefreshLayout) rootView;

      id = R.id.myOrderAll;
      ConstraintLayout myOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.myOrderRv;
      RecyclerView myOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRv == null) {
        break missingId;
      }

      id = R.id.otherServiceRv;
      RecyclerView otherServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (otherServiceRv == null) {
        break missingId;
      }

      id = R.id.projectManageCrd;
      CardView projectManageCrd = ViewBindings.findChildViewById(rootView, id);
      if (projectManageCrd == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageFilterView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBalance;
      CardView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      id = R.id.userBalanceTv;
      TextView userBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceTv == null) {
        break missingId;
      }

      id = R.id.userCsl;
      ConstraintLayout userCsl = ViewBindings.findChildViewById(rootView, id);
      if (userCsl == null) {
        break missingId;
      }

      id = R.id.userHeadLl;
      LinearLayout userHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (userHeadLl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPointTv;
      TextView userPointTv = ViewBindings.findChildViewById(rootView, id);
      if (userPointTv == null) {
        break missingId;
      }

      id = R.id.userPoints;
      CardView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.userRealNameLl;
      LinearLayout userRealNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userRealNameLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold; the root goes in twice, as rootView and as srf.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, appBar, banner, bar, role1,
          role2, setting1, setting2, settingL1, settingL2, srf, myOrderAll, myOrderRv,
          otherServiceRv, projectManageCrd, userAvatar, userBalance, userBalanceTv, userCsl,
          userHeadLl, userName, userPointTv, userPoints, userRealNameLl);
    }
    // Turns the numeric id into its full resource name, so a missing mineBanner, for example, is
    // reported as a name of the form package:id/mineBanner rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever receives an instance with
    // an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

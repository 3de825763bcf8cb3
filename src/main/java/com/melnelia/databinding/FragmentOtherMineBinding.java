/*
 * Collects the views of the fragment_other_mine layout into one object of typed fields. inflate
 * builds the tree from the layout resource and hands its root to bind. bind searches that root for
 * each required id in turn, starting with auditSettleCrd, and returns a complete binding only when
 * all of them are present; otherwise it throws with the name of the first absent id. The view with
 * id mineLine is wrapped in a ViewDividerLineBinding rather than stored directly. The root is cast
 * to SmartRefreshLayout and stored as both rootView and srf.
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

public final class FragmentOtherMineBinding implements ViewBinding {
  /**
   * Same object as srf; this is what getRoot hands out.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CardView auditSettleCrd;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Toolbar bar;

  /**
   * Holds the nested binding that bind builds from the view with id mineLine, not that view
   * itself.
   */
  @NonNull
  public final ViewDividerLineBinding line;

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

  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final ConstraintLayout myOrderAll;

  @NonNull
  public final CardView myOrderCv;

  @NonNull
  public final RecyclerView myOrderRv;

  @NonNull
  public final TextView myOrderTitle;

  @NonNull
  public final RecyclerView otherServiceRv;

  @NonNull
  public final CardView projectManageCrd;

  @NonNull
  public final ImageFilterView userAvatar;

  @NonNull
  public final ConstraintLayout userCsl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userRealNameLl;

  /**
   * Declared with the project's CustomRoleView type, so the view found under userRole must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRoleView userRole;

  /**
   * Order matters because bind passes its locals positionally: auditSettleCrd comes right after
   * the root, and the sixth argument is the nested divider binding rather than a view.
   */
  public FragmentOtherMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView auditSettleCrd, @NonNull AppBarLayout mineAppBar,
      @NonNull BannerViewPager mineBanner, @NonNull Toolbar mineBar,
      @NonNull ViewDividerLineBinding mineLine, @NonNull ImageView mineRole1,
      @NonNull ImageView mineRole2, @NonNull ImageFilterView mineSetting1,
      @NonNull ImageFilterView mineSetting2, @NonNull LinearLayout mineSettingL1,
      @NonNull LinearLayout mineSettingL2, @NonNull SmartRefreshLayout mineSrf,
      @NonNull ConstraintLayout myOrderAll, @NonNull CardView myOrderCv,
      @NonNull RecyclerView myOrderRv, @NonNull TextView myOrderTitle,
      @NonNull RecyclerView otherServiceRv, @NonNull CardView projectManageCrd,
      @NonNull ImageFilterView userAvatar, @NonNull ConstraintLayout userCsl,
      @NonNull TextView userName, @NonNull LinearLayout userRealNameLl,
      @NonNull CustomRoleView userRole) {
    this.rootView = rootView;
    this.auditSettleCrd = auditSettleCrd;
    this.appBar = mineAppBar;
    this.banner = mineBanner;
    this.bar = mineBar;
    this.line = mineLine;
    this.role1 = mineRole1;
    this.role2 = mineRole2;
    this.setting1 = mineSetting1;
    this.setting2 = mineSetting2;
    this.settingL1 = mineSettingL1;
    this.settingL2 = mineSettingL2;
    this.srf = mineSrf;
    this.myOrderAll = myOrderAll;
    this.myOrderCv = myOrderCv;
    this.myOrderRv = myOrderRv;
    this.myOrderTitle = myOrderTitle;
    this.otherServiceRv = otherServiceRv;
    this.projectManageCrd = projectManageCrd;
    this.userAvatar = userAvatar;
    this.userCsl = userCsl;
    this.userName = userName;
    this.userRealNameLl = userRealNameLl;
    this.userRole = userRole;
  }

  /**
   * Returns the root typed as SmartRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller must place getRoot() in a container later.
   */
  @NonNull
  public static FragmentOtherMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; bind runs after any attachment, so a failed
   * lookup leaves the root already added.
   */
  @NonNull
  public static FragmentOtherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.fragment_other_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_other_mine; the root is cast to SmartRefreshLayout after the
   * lookups up to mineSettingL2 have passed.
   */
  @NonNull
  public static FragmentOtherMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step stores its id before searching, so a break leaves id naming the absent view,
    // while success returns from inside the block.
    missingId: {
      id = R.id.auditSettleCrd;
      CardView auditSettleCrd = ViewBindings.findChildViewById(rootView, id);
      if (auditSettleCrd == null) {
        break missingId;
      }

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

      id = R.id.mineLine;
      // Typed only as View because just its presence is checked here; typed access to its children
      // comes through the nested binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; any exception
      // it throws passes straight out without reaching the message below.
      ViewDividerLineBinding binding_line = ViewDividerLineBinding.bind(line);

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

      // The root itself, not a lookup, so id is not changed and the next failure still reports its
      // own id.
      SmartRefreshLayout srf = (SmartRefreshLayout) rootView;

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

      id = R.id.myOrderRv;
      RecyclerView myOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRv == null) {
        break missingId;
      }

      id = R.id.myOrderTitle;
      TextView myOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitle == null) {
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

      // Only reached with all lookups non-null; the root appears both as rootView and as srf.
      return new FragmentOtherMineBinding((SmartRefreshLayout) rootView, auditSettleCrd, appBar,
          banner, bar, binding_line, role1, role2, setting1, setting2, settingL1, settingL2, srf,
          myOrderAll, myOrderCv, myOrderRv, myOrderTitle, otherServiceRv, projectManageCrd,
          userAvatar, userCsl, userName, userRealNameLl, userRole);
    }
    // Produces the full resource name, e.g. of the form package:id/userRole, so the failure names
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

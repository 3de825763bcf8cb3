/*
 * Holds typed references to the views of the fragment_financial_mine layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind can also wrap a tree that was inflated elsewhere. It
 * finds each required child by id in a fixed order and passes them all to the constructor. The
 * first lookup that comes back null stops binding with an exception naming that id, so a returned
 * instance has every field set.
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

/**
 * Fields are public and final and are set only by the constructor. The instance keeps no other
 * state and never searches the tree again, so views added or replaced later are not reflected
 * here.
 */
public final class FragmentFinancialMineBinding implements ViewBinding {
  /**
   * Top of the tree, typed as the refresh layout because bind casts the layout's root to that
   * class; getRoot returns it.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout financialApproval;

  @NonNull
  public final ConstraintLayout financialBillRecord;

  @NonNull
  public final AppBarLayout mineAppBar;

  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final Toolbar mineBar;

  /**
   * A binding of an included layout rather than a plain view. bind finds the include's root by id
   * and wraps it with that layout's own binding, so its children are reached through this field's
   * fields.
   */
  @NonNull
  public final ViewDividerLineBinding mineLine;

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
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout mineSrf;

  @NonNull
  public final CardView myFinancialOrderCv;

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

  @NonNull
  public final CustomRoleView userRole;

  /**
   * Only stores the references it is given, with no null or type checks. bind is the path that
   * guarantees each one was found, so direct callers must supply a complete set themselves.
   */
  public FragmentFinancialMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout financialApproval, @NonNull ConstraintLayout financialBillRecord,
      @NonNull AppBarLayout mineAppBar, @NonNull BannerViewPager mineBanner,
      @NonNull Toolbar mineBar, @NonNull ViewDividerLineBinding mineLine,
      @NonNull ImageView mineRole1, @NonNull ImageView mineRole2,
      @NonNull ImageFilterView mineSetting1, @NonNull ImageFilterView mineSetting2,
      @NonNull LinearLayout mineSettingL1, @NonNull LinearLayout mineSettingL2,
      @NonNull SmartRefreshLayout mineSrf, @NonNull CardView myFinancialOrderCv,
      @NonNull ConstraintLayout myOrderAll, @NonNull CardView myOrderCv,
      @NonNull RecyclerView myOrderRv, @NonNull TextView myOrderTitle,
      @NonNull RecyclerView otherServiceRv, @NonNull CardView projectManageCrd,
      @NonNull ImageFilterView userAvatar, @NonNull ConstraintLayout userCsl,
      @NonNull TextView userName, @NonNull LinearLayout userRealNameLl,
      @NonNull CustomRoleView userRole) {
    this.rootView = rootView;
    this.financialApproval = financialApproval;
    this.financialBillRecord = financialBillRecord;
    this.mineAppBar = mineAppBar;
    this.mineBanner = mineBanner;
    this.mineBar = mineBar;
    this.mineLine = mineLine;
    this.mineRole1 = mineRole1;
    this.mineRole2 = mineRole2;
    this.mineSetting1 = mineSetting1;
    this.mineSetting2 = mineSetting2;
    this.mineSettingL1 = mineSettingL1;
    this.mineSettingL2 = mineSettingL2;
    this.mineSrf = mineSrf;
    this.myFinancialOrderCv = myFinancialOrderCv;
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
   * Satisfies ViewBinding by returning the root that bind received; no lookup happens here.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here and done by hand below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_financial_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because a null one makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order written below and stops at the first absent one, so when
   * several are missing only the earliest is named. For example, if financialApproval is found but
   * financialBillRecord is not, id still holds R.id.financialBillRecord when the block is left,
   * and the message names that id.
   */
  @NonNull
  public static FragmentFinancialMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.financialApproval;
      ConstraintLayout financialApproval = ViewBindings.findChildViewById(rootView, id);
      if (financialApproval == null) {
        break missingId;
      }

      id = R.id.financialBillRecord;
      ConstraintLayout financialBillRecord = ViewBindings.findChildViewById(rootView, id);
      if (financialBillRecord == null) {
        break missingId;
      }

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

      id = R.id.mineLine;
      // A plain View is enough for the include, whatever its class, because the nested binding
      // below takes over from its root.
      View mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }
      // Hands the included layout's children to its own binding class; the constructor receives
      // that binding, not the raw view.
      ViewDividerLineBinding binding_mineLine = ViewDividerLineBinding.bind(mineLine);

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

      // No lookup for this one: it is the root itself, and findChildViewById searches below the
      // root rather than matching it, so the root is cast instead. The cast throws
      // ClassCastException if bind is given a tree whose root is not a SmartRefreshLayout.
      SmartRefreshLayout mineSrf = (SmartRefreshLayout) rootView;

      id = R.id.myFinancialOrderCv;
      CardView myFinancialOrderCv = ViewBindings.findChildViewById(rootView, id);
      if (myFinancialOrderCv == null) {
        break missingId;
      }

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

      // Reached only when every lookup above succeeded. The root is cast again for rootView,
      // giving the same object as mineSrf.
      return new FragmentFinancialMineBinding((SmartRefreshLayout) rootView, financialApproval,
          financialBillRecord, mineAppBar, mineBanner, mineBar, binding_mineLine, mineRole1,
          mineRole2, mineSetting1, mineSetting2, mineSettingL1, mineSettingL2, mineSrf,
          myFinancialOrderCv, myOrderAll, myOrderCv, myOrderRv, myOrderTitle, otherServiceRv,
          projectManageCrd, userAvatar, userCsl, userName, userRealNameLl, userRole);
    }
    // Turns the numeric id into its package:type/entry resource name, such as one ending in
    // id/financialBillRecord, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partial
    // binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

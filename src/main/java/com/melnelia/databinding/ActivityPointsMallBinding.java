/*
 * Binds the points mall layout: two TitleBars, a Toolbar inside an AppBarLayout, a sign-in
 * RecyclerView, a TabLayout, a ViewPager2, a SmartRefreshLayout and a header section. inflate
 * loads the layout and hands its root to bind. bind resolves seventeen ids in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it. One of those ids,
 * pointsHead, is wrapped in its own HeadPointsShopBinding, so the header's children are reached
 * through that nested object rather than through fields of this class.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView myIntegral;

  @NonNull
  public final ViewPager2 poinsVp;

  @NonNull
  public final TextView points;

  @NonNull
  public final AppBarLayout pointsAppBar;

  @NonNull
  public final Toolbar pointsBar;

  @NonNull
  public final TitleBar pointsBlackTb;

  @NonNull
  public final CardView pointsCv;

  /**
   * Nested binding built from the view found under R.id.pointsHead, so the header's children are
   * reached as pointsHead followed by that binding's field.
   */
  @NonNull
  public final HeadPointsShopBinding pointsHead;

  @NonNull
  public final TextView pointsRuleTv;

  @NonNull
  public final TextView pointsSign;

  @NonNull
  public final RecyclerView pointsSignRv;

  @NonNull
  public final TextView pointsSignTv;

  @NonNull
  public final SmartRefreshLayout pointsSrf;

  @NonNull
  public final TabLayout pointsTabLayout;

  @NonNull
  public final LinearLayout pointsTabLayoutLl;

  @NonNull
  public final TitleBar pointsWhiteTb;

  @NonNull
  public final TextView tips;

  /**
   * Receives the header as an already-built HeadPointsShopBinding, not as a View. bind creates
   * that binding before calling this constructor.
   */
  public ActivityPointsMallBinding(@NonNull LinearLayout rootView, @NonNull TextView myIntegral,
      @NonNull ViewPager2 poinsVp, @NonNull TextView points, @NonNull AppBarLayout pointsAppBar,
      @NonNull Toolbar pointsBar, @NonNull TitleBar pointsBlackTb, @NonNull CardView pointsCv,
      @NonNull HeadPointsShopBinding pointsHead, @NonNull TextView pointsRuleTv,
      @NonNull TextView pointsSign, @NonNull RecyclerView pointsSignRv,
      @NonNull TextView pointsSignTv, @NonNull SmartRefreshLayout pointsSrf,
      @NonNull TabLayout pointsTabLayout, @NonNull LinearLayout pointsTabLayoutLl,
      @NonNull TitleBar pointsWhiteTb, @NonNull TextView tips) {
    this.rootView = rootView;
    this.myIntegral = myIntegral;
    this.poinsVp = poinsVp;
    this.points = points;
    this.pointsAppBar = pointsAppBar;
    this.pointsBar = pointsBar;
    this.pointsBlackTb = pointsBlackTb;
    this.pointsCv = pointsCv;
    this.pointsHead = pointsHead;
    this.pointsRuleTv = pointsRuleTv;
    this.pointsSign = pointsSign;
    this.pointsSignRv = pointsSignRv;
    this.pointsSignTv = pointsSignTv;
    this.pointsSrf = pointsSrf;
    this.pointsTabLayout = pointsTabLayout;
    this.pointsTabLayoutLl = pointsTabLayoutLl;
    this.pointsWhiteTb = pointsWhiteTb;
    this.tips = tips;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than ViewBinding requires, so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not the parent. bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the method leaves at the first failure. The order
   * here therefore decides which id is reported: with both poinsVp and tips absent, the message
   * names poinsVp, because it is checked second.
   */
  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myIntegral;
      TextView myIntegral = ViewBindings.findChildViewById(rootView, id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.poinsVp;
      ViewPager2 poinsVp = ViewBindings.findChildViewById(rootView, id);
      if (poinsVp == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsAppBar;
      AppBarLayout pointsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsAppBar == null) {
        break missingId;
      }

      id = R.id.pointsBar;
      Toolbar pointsBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsBar == null) {
        break missingId;
      }

      id = R.id.pointsBlackTb;
      TitleBar pointsBlackTb = ViewBindings.findChildViewById(rootView, id);
      if (pointsBlackTb == null) {
        break missingId;
      }

      id = R.id.pointsCv;
      CardView pointsCv = ViewBindings.findChildViewById(rootView, id);
      if (pointsCv == null) {
        break missingId;
      }

      id = R.id.pointsHead;
      // Looked up as a plain View because only HeadPointsShopBinding.bind needs its concrete type.
      // The null check runs first, so an absent header is reported under R.id.pointsHead through
      // the same path as the other views.
      View pointsHead = ViewBindings.findChildViewById(rootView, id);
      if (pointsHead == null) {
        break missingId;
      }
      // Built here, before the remaining eight ids are checked. If a later lookup fails, this
      // nested binding is dropped along with the views already found.
      HeadPointsShopBinding binding_pointsHead = HeadPointsShopBinding.bind(pointsHead);

      id = R.id.pointsRuleTv;
      TextView pointsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleTv == null) {
        break missingId;
      }

      id = R.id.pointsSign;
      TextView pointsSign = ViewBindings.findChildViewById(rootView, id);
      if (pointsSign == null) {
        break missingId;
      }

      id = R.id.pointsSignRv;
      RecyclerView pointsSignRv = ViewBindings.findChildViewById(rootView, id);
      if (pointsSignRv == null) {
        break missingId;
      }

      id = R.id.pointsSignTv;
      TextView pointsSignTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsSignTv == null) {
        break missingId;
      }

      id = R.id.pointsSrf;
      SmartRefreshLayout pointsSrf = ViewBindings.findChildViewById(rootView, id);
      if (pointsSrf == null) {
        break missingId;
      }

      id = R.id.pointsTabLayout;
      TabLayout pointsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsTabLayout == null) {
        break missingId;
      }

      id = R.id.pointsTabLayoutLl;
      LinearLayout pointsTabLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (pointsTabLayoutLl == null) {
        break missingId;
      }

      id = R.id.pointsWhiteTb;
      TitleBar pointsWhiteTb = ViewBindings.findChildViewById(rootView, id);
      if (pointsWhiteTb == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Passes binding_pointsHead, not the raw header view, in the header slot. The cast to
      // LinearLayout throws ClassCastException for a root of any other type.
      return new ActivityPointsMallBinding((LinearLayout) rootView, myIntegral, poinsVp, points,
          pointsAppBar, pointsBar, pointsBlackTb, pointsCv, binding_pointsHead, pointsRuleTv,
          pointsSign, pointsSignRv, pointsSignTv, pointsSrf, pointsTabLayout, pointsTabLayoutLl,
          pointsWhiteTb, tips);
    }
    // The id still holds the value set just before the failing check, so getResourceName reports
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

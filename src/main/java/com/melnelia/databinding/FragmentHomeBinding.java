/*
 * Holds typed references to the views of the fragment_home layout, whose root is a LinearLayout.
 * The inflate overloads build the tree from the layout resource and pass its root to bind, which
 * finds each required descendant by id in turn and hands them to the constructor. The first lookup
 * that comes back null ends binding with a NullPointerException naming that id, so a returned
 * instance has all fields set.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; every other field is a descendant found by id beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the refresh layout in the financial screen binding, this one sits below the root and is
   * found by id like any other child.
   */
  @NonNull
  public final SmartRefreshLayout discoverRefresh;

  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final LinearLayout homeLocationLl;

  @NonNull
  public final TextView homeLocationTv;

  @NonNull
  public final RecyclerView homeMenuRv;

  @NonNull
  public final LinearLayout homeMoreLl;

  @NonNull
  public final ImageFilterView homePicLeftIv;

  @NonNull
  public final LinearLayout homePicLl;

  @NonNull
  public final ImageFilterView homePicRightIv;

  @NonNull
  public final LinearLayout homeSearchLl;

  @NonNull
  public final LinearLayout homeSpeakerLl;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final XMarqueeView recommendMarquee;

  /**
   * Stores the given views without checking them; only bind guarantees that each was found in the
   * tree.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout discoverRefresh, @NonNull BannerViewPager homeBanner,
      @NonNull LinearLayout homeLocationLl, @NonNull TextView homeLocationTv,
      @NonNull RecyclerView homeMenuRv, @NonNull LinearLayout homeMoreLl,
      @NonNull ImageFilterView homePicLeftIv, @NonNull LinearLayout homePicLl,
      @NonNull ImageFilterView homePicRightIv, @NonNull LinearLayout homeSearchLl,
      @NonNull LinearLayout homeSpeakerLl, @NonNull TabLayout homeTabLayout,
      @NonNull ViewPager2 homeVp, @NonNull XMarqueeView recommendMarquee) {
    this.rootView = rootView;
    this.discoverRefresh = discoverRefresh;
    this.homeBanner = homeBanner;
    this.homeLocationLl = homeLocationLl;
    this.homeLocationTv = homeLocationTv;
    this.homeMenuRv = homeMenuRv;
    this.homeMoreLl = homeMoreLl;
    this.homePicLeftIv = homePicLeftIv;
    this.homePicLl = homePicLl;
    this.homePicRightIv = homePicRightIv;
    this.homeSearchLl = homeSearchLl;
    this.homeSpeakerLl = homeSpeakerLl;
    this.homeTabLayout = homeTabLayout;
    this.homeVp = homeVp;
    this.recommendMarquee = recommendMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no parent layout params; the caller adds it wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. false keeps the
    // inflater returning the layout's own root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fourteen lookups in the order written. If, say, homeBanner is present but homeLocationLl
   * is not, the break leaves id set to R.id.homeLocationLl, and the later lookups are never made.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.discoverRefresh;
      SmartRefreshLayout discoverRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverRefresh == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      BannerViewPager homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeLocationLl;
      LinearLayout homeLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationLl == null) {
        break missingId;
      }

      id = R.id.homeLocationTv;
      TextView homeLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationTv == null) {
        break missingId;
      }

      id = R.id.homeMenuRv;
      RecyclerView homeMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuRv == null) {
        break missingId;
      }

      id = R.id.homeMoreLl;
      LinearLayout homeMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreLl == null) {
        break missingId;
      }

      id = R.id.homePicLeftIv;
      ImageFilterView homePicLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (homePicLeftIv == null) {
        break missingId;
      }

      id = R.id.homePicLl;
      LinearLayout homePicLl = ViewBindings.findChildViewById(rootView, id);
      if (homePicLl == null) {
        break missingId;
      }

      id = R.id.homePicRightIv;
      ImageFilterView homePicRightIv = ViewBindings.findChildViewById(rootView, id);
      if (homePicRightIv == null) {
        break missingId;
      }

      id = R.id.homeSearchLl;
      LinearLayout homeSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLl == null) {
        break missingId;
      }

      id = R.id.homeSpeakerLl;
      LinearLayout homeSpeakerLl = ViewBindings.findChildViewById(rootView, id);
      if (homeSpeakerLl == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homeVp;
      ViewPager2 homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.recommendMarquee;
      XMarqueeView recommendMarquee = ViewBindings.findChildViewById(rootView, id);
      if (recommendMarquee == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found. A root of
      // another class therefore throws ClassCastException at this point rather than earlier.
      return new FragmentHomeBinding((LinearLayout) rootView, discoverRefresh, homeBanner,
          homeLocationLl, homeLocationTv, homeMenuRv, homeMoreLl, homePicLeftIv, homePicLl,
          homePicRightIv, homeSearchLl, homeSpeakerLl, homeTabLayout, homeVp, recommendMarquee);
    }
    // Resolves the kept id to its full resource name for the message. The resources come from the
    // root view, so the name is looked up in that view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

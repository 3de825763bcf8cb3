/*
 * Gives typed access to the common_title_custom_tab_vp layout: a LinearLayout root with a
 * TabLayout, a TitleBar and a ViewPager2 below it. The inflate overloads inflate the layout,
 * attach it on request and delegate to bind. bind finds the three children by id, one after
 * another, and builds the binding only when all of them exist. Otherwise it throws, naming the
 * first absent view.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class CommonTitleCustomTabVpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout commonTabLayout;

  @NonNull
  public final TitleBar commonTb;

  @NonNull
  public final ViewPager2 commonVp;

  /**
   * Stores the four views unchecked; only bind verifies that they were found.
   */
  public CommonTitleCustomTabVpBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout commonTabLayout, @NonNull TitleBar commonTb, @NonNull ViewPager2 commonVp) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.commonTb = commonTb;
    this.commonVp = commonVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleCustomTabVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleCustomTabVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching gives the root parent-derived layout params; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.common_title_custom_tab_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleCustomTabVpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run commonTabLayout, then commonTb, then commonVp. For example, with commonTb and
    // commonVp both absent, control breaks out after the second lookup with commonTb's id, and
    // commonVp is never searched.
    missingId: {
      TabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, R.id.commonTabLayout);
      if (commonTabLayout == null) {
        id = R.id.commonTabLayout;
        break missingId;
      }
      TitleBar commonTb = ViewBindings.findChildViewById(rootView, R.id.commonTb);
      if (commonTb == null) {
        id = R.id.commonTb;
        break missingId;
      }
      ViewPager2 commonVp = ViewBindings.findChildViewById(rootView, R.id.commonVp);
      if (commonVp == null) {
        id = R.id.commonVp;
        break missingId;
      }
      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new CommonTitleCustomTabVpBinding((LinearLayout) rootView, commonTabLayout, commonTb,
          commonVp);
    }
    // The stored id is turned into a resource name so the exception identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_pq_capacity layout, whose root is a LinearLayout, and exposes an inner
 * LinearLayout, a TabLayout and a ViewPager2 beside that root. inflate builds the tree and calls
 * bind, which looks up the three ids in order and returns a binding only when all of them exist;
 * otherwise it throws naming the first missing id.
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
import com.melnelia.R;

public final class FragmentPqCapacityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Obtained by an id lookup, unlike rootView, which is the cast root.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * scheduleTabLayout is stored as tabLayout and scheduleVp as viewPager; bind passes arguments in
   * this order.
   */
  public FragmentPqCapacityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLl,
      @NonNull TabLayout scheduleTabLayout, @NonNull ViewPager2 scheduleVp) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.tabLayout = scheduleTabLayout;
    this.viewPager = scheduleVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPqCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPqCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent, when given, supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pq_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPqCapacityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.scheduleTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.scheduleVp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires that the layout's root element is a
      // LinearLayout.
      return new FragmentPqCapacityBinding((LinearLayout) rootView, rootLl, tabLayout, viewPager);
    }
    // Converts the numeric id into a readable name such as package:id/scheduleVp for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

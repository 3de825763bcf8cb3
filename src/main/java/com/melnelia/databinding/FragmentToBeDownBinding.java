/*
 * Binds the three child views of the fragment_to_be_down layout, a LinearLayout, a TabLayout and a
 * ViewPager2, to fields under a LinearLayout root. Both inflate overloads end in bind, which
 * returns an instance only after all three IDs resolve and otherwise throws.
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

public final class FragmentToBeDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toBeDownLl;

  @NonNull
  public final TabLayout toBeDownTabLayout;

  @NonNull
  public final ViewPager2 toBeDownVp;

  /**
   * Keeps the references as passed and checks none of them. The non-null promise holds for
   * instances built by bind.
   */
  public FragmentToBeDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toBeDownLl, @NonNull TabLayout toBeDownTabLayout,
      @NonNull ViewPager2 toBeDownVp) {
    this.rootView = rootView;
    this.toBeDownLl = toBeDownLl;
    this.toBeDownTabLayout = toBeDownTabLayout;
    this.toBeDownVp = toBeDownVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToBeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToBeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflate build the root's layout params from parent,
    // while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_to_be_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToBeDownBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run toBeDownLl, then toBeDownTabLayout, then toBeDownVp. If the first two are both
    // absent, only toBeDownLl is named.
    missingId: {
      id = R.id.toBeDownLl;
      LinearLayout toBeDownLl = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownLl == null) {
        break missingId;
      }

      id = R.id.toBeDownTabLayout;
      TabLayout toBeDownTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownTabLayout == null) {
        break missingId;
      }

      id = R.id.toBeDownVp;
      ViewPager2 toBeDownVp = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even after
      // all three lookups succeeded.
      return new FragmentToBeDownBinding((LinearLayout) rootView, toBeDownLl, toBeDownTabLayout,
          toBeDownVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

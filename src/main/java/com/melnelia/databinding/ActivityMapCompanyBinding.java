/*
 * Wraps the activity_map_company layout, a LinearLayout root holding a TextureMapView and a
 * TitleBar, in a binding with one final field per view. inflate builds the tree and delegates to
 * bind, which checks that both children are present before constructing the binding.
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

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityMapCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final TitleBar companyTb;

  public ActivityMapCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull TitleBar companyTb) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.companyTb = companyTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root parent's layout params when a parent exists but never attaches here. The
    // branch below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The map view is looked up first, so if both children are missing the exception names
    // bmapView.
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.companyTb;
      TitleBar companyTb = ViewBindings.findChildViewById(rootView, id);
      if (companyTb == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws.
      return new ActivityMapCompanyBinding((LinearLayout) rootView, bmapView, companyTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

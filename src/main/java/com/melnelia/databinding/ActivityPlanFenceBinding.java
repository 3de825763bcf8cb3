/*
 * Gives typed access to the activity_plan_fence layout: a ConstraintLayout root holding a map
 * view, a RecyclerView, a TextView, a NestedScrollView and a title bar. inflate creates the layout
 * and passes the root to bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first missing ID. getRoot returns the root stored by the
 * constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityPlanFenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * mapView holds the view with ID bmapView, fenceList holds fenceRcv and fenceScrollView holds
   * nsvFence; fenceTitle and titleBar keep the names of their IDs.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView fenceList;

  @NonNull
  public final TextView fenceTitle;

  @NonNull
  public final NestedScrollView fenceScrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the arguments by position; bind passes them in the order of its lookups.
   */
  public ActivityPlanFenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull RecyclerView fenceRcv,
      @NonNull TextView fenceTitle, @NonNull NestedScrollView nsvFence,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mapView = bmapView;
    this.fenceList = fenceRcv;
    this.fenceTitle = fenceTitle;
    this.fenceScrollView = nsvFence;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent can supply layout params; it is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanFenceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the first missing view.
    int id;
    // The lookup order bmapView, fenceRcv, fenceTitle, nsvFence, titleBar decides which ID the
    // message names: if fenceRcv and titleBar are both absent, only fenceRcv is reported.
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.fenceRcv;
      RecyclerView fenceRcv = ViewBindings.findChildViewById(rootView, id);
      if (fenceRcv == null) {
        break missingId;
      }

      id = R.id.fenceTitle;
      TextView fenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenceTitle == null) {
        break missingId;
      }

      id = R.id.nsvFence;
      NestedScrollView nsvFence = ViewBindings.findChildViewById(rootView, id);
      if (nsvFence == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, matching the type
      // getRoot returns; otherwise it throws a ClassCastException.
      return new ActivityPlanFenceBinding((ConstraintLayout) rootView, bmapView, fenceRcv,
          fenceTitle, nsvFence, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

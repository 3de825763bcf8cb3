/*
 * Holds typed references to the twelve identified child views of the activity_route_plan layout,
 * with the root kept separately as a ConstraintLayout. inflate builds the view tree and hands it
 * to bind, or callers can call bind on a tree they already have. bind resolves every child by
 * resource ID before constructing anything, and the constructor only stores what it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityRoutePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout actualCsl;

  @NonNull
  public final ImageView actualIv;

  @NonNull
  public final TextView actualTv;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final Guideline centerGl;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final ImageView pointIv;

  @NonNull
  public final ConstraintLayout recommendCsl;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView startGps;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each argument unchanged with no checks, so a caller other than bind must supply every
   * view itself.
   */
  public ActivityRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actualCsl, @NonNull ImageView actualIv,
      @NonNull TextView actualTv, @NonNull TextureMapView bmapView, @NonNull Guideline centerGl,
      @NonNull ImageView lineIv, @NonNull ImageView pointIv, @NonNull ConstraintLayout recommendCsl,
      @NonNull TextView recommendTv, @NonNull TextView startGps, @NonNull LinearLayout tipsLl,
      @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.actualCsl = actualCsl;
    this.actualIv = actualIv;
    this.actualTv = actualTv;
    this.bmapView = bmapView;
    this.centerGl = centerGl;
    this.lineIv = lineIv;
    this.pointIv = pointIv;
    this.recommendCsl = recommendCsl;
    this.recommendTv = recommendTv;
    this.startGps = startGps;
    this.tipsLl = tipsLl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attach stays
    // false because inflating with attach true returns the parent rather than the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_route_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id still holding the ID that failed; for example, if bmapView
    // is absent, id is R.id.bmapView when control reaches the error path.
    missingId: {
      id = R.id.actualCsl;
      ConstraintLayout actualCsl = ViewBindings.findChildViewById(rootView, id);
      if (actualCsl == null) {
        break missingId;
      }

      id = R.id.actualIv;
      ImageView actualIv = ViewBindings.findChildViewById(rootView, id);
      if (actualIv == null) {
        break missingId;
      }

      id = R.id.actualTv;
      TextView actualTv = ViewBindings.findChildViewById(rootView, id);
      if (actualTv == null) {
        break missingId;
      }

      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.centerGl;
      Guideline centerGl = ViewBindings.findChildViewById(rootView, id);
      if (centerGl == null) {
        break missingId;
      }

      id = R.id.lineIv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.pointIv;
      ImageView pointIv = ViewBindings.findChildViewById(rootView, id);
      if (pointIv == null) {
        break missingId;
      }

      id = R.id.recommendCsl;
      ConstraintLayout recommendCsl = ViewBindings.findChildViewById(rootView, id);
      if (recommendCsl == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.startGps;
      TextView startGps = ViewBindings.findChildViewById(rootView, id);
      if (startGps == null) {
        break missingId;
      }

      id = R.id.tipsLl;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRoutePlanBinding((ConstraintLayout) rootView, actualCsl, actualIv,
          actualTv, bmapView, centerGl, lineIv, pointIv, recommendCsl, recommendTv, startGps,
          tipsLl, titleBar);
    }
    // Converts the numeric ID into its resource name so the message identifies the view; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

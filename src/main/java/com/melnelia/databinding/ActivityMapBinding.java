/*
 * Collects the activity_map layout's LinearLayout root and thirteen child views into final fields.
 * The children include a TextureMapView, a location ImageView, an EditText, two RecyclerViews,
 * three TextViews and several LinearLayout and ConstraintLayout containers. inflate creates the
 * tree from the layout, and bind resolves every child by id in a fixed order, stopping at the
 * first one that is absent. Apart from the layout resource, this class and
 * ActivityMapDistanceBinding hold the same fields and search for them in the same order.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.melnelia.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout mapBottomSheet;

  @NonNull
  public final TextView mapCancel;

  @NonNull
  public final LinearLayout mapCollapse;

  @NonNull
  public final TextView mapConfirm;

  @NonNull
  public final ConstraintLayout mapCsl;

  @NonNull
  public final EditText mapEdit;

  @NonNull
  public final RecyclerView mapRv;

  @NonNull
  public final TextView mapSearchCancel;

  @NonNull
  public final LinearLayout mapSearchLl;

  @NonNull
  public final LinearLayout mapSearchTvLl;

  @NonNull
  public final RecyclerView mapSuggestRv;

  public ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull TextureMapView bmapView,
      @NonNull ImageView locationIv, @NonNull LinearLayout mapBottomSheet,
      @NonNull TextView mapCancel, @NonNull LinearLayout mapCollapse, @NonNull TextView mapConfirm,
      @NonNull ConstraintLayout mapCsl, @NonNull EditText mapEdit, @NonNull RecyclerView mapRv,
      @NonNull TextView mapSearchCancel, @NonNull LinearLayout mapSearchLl,
      @NonNull LinearLayout mapSearchTvLl, @NonNull RecyclerView mapSuggestRv) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.locationIv = locationIv;
    this.mapBottomSheet = mapBottomSheet;
    this.mapCancel = mapCancel;
    this.mapCollapse = mapCollapse;
    this.mapConfirm = mapConfirm;
    this.mapCsl = mapCsl;
    this.mapEdit = mapEdit;
    this.mapRv = mapRv;
    this.mapSearchCancel = mapSearchCancel;
    this.mapSearchLl = mapSearchLl;
    this.mapSearchTvLl = mapSearchTvLl;
    this.mapSuggestRv = mapSuggestRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes have nothing to apply to and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root's layout_ attributes, which need a parent to build
    // params, while deferring the attach to the branch below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run top to bottom. For example, if mapEdit is missing, the first seven
    // succeed, id is R.id.mapEdit when the block breaks, and the exception reports that name;
    // mapRv and the later views are never searched.
    missingId: {
      id = R.id.bmapView;
      // findChildViewById is generic and takes its type from the assignment, so a child with this
      // id but a different class throws ClassCastException instead of breaking out.
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.mapBottomSheet;
      LinearLayout mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }

      id = R.id.mapCancel;
      TextView mapCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapCancel == null) {
        break missingId;
      }

      id = R.id.mapCollapse;
      LinearLayout mapCollapse = ViewBindings.findChildViewById(rootView, id);
      if (mapCollapse == null) {
        break missingId;
      }

      id = R.id.mapConfirm;
      TextView mapConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mapConfirm == null) {
        break missingId;
      }

      id = R.id.mapCsl;
      ConstraintLayout mapCsl = ViewBindings.findChildViewById(rootView, id);
      if (mapCsl == null) {
        break missingId;
      }

      id = R.id.mapEdit;
      EditText mapEdit = ViewBindings.findChildViewById(rootView, id);
      if (mapEdit == null) {
        break missingId;
      }

      id = R.id.mapRv;
      RecyclerView mapRv = ViewBindings.findChildViewById(rootView, id);
      if (mapRv == null) {
        break missingId;
      }

      id = R.id.mapSearchCancel;
      TextView mapSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchCancel == null) {
        break missingId;
      }

      id = R.id.mapSearchLl;
      LinearLayout mapSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLl == null) {
        break missingId;
      }

      id = R.id.mapSearchTvLl;
      LinearLayout mapSearchTvLl = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchTvLl == null) {
        break missingId;
      }

      id = R.id.mapSuggestRv;
      RecyclerView mapSuggestRv = ViewBindings.findChildViewById(rootView, id);
      if (mapSuggestRv == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, bmapView, locationIv, mapBottomSheet,
          mapCancel, mapCollapse, mapConfirm, mapCsl, mapEdit, mapRv, mapSearchCancel, mapSearchLl,
          mapSearchTvLl, mapSuggestRv);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

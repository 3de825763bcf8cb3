/*
 * Binds the activity_change_service layout to typed references. inflate creates the view tree, and
 * bind finds the changeServiceBar title bar, the changeServiceRv list and the changeServiceTv text
 * under the LinearLayout root. The result holds them in final fields, so callers read them
 * directly.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityChangeServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar changeServiceBar;

  @NonNull
  public final RecyclerView changeServiceRv;

  @NonNull
  public final TextView changeServiceTv;

  /**
   * Keeps the references exactly as passed; only bind guarantees that they were actually found in
   * the layout.
   */
  public ActivityChangeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar changeServiceBar, @NonNull RecyclerView changeServiceRv,
      @NonNull TextView changeServiceTv) {
    this.rootView = rootView;
    this.changeServiceBar = changeServiceBar;
    this.changeServiceRv = changeServiceRv;
    this.changeServiceTv = changeServiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // attach happens afterwards through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bar, list, text. The first null ends the block with id still set to
    // that child's id, so only that first missing child is reported even if later ones are absent
    // too.
    missingId: {
      id = R.id.changeServiceBar;
      TitleBar changeServiceBar = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceBar == null) {
        break missingId;
      }

      id = R.id.changeServiceRv;
      RecyclerView changeServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceRv == null) {
        break missingId;
      }

      id = R.id.changeServiceTv;
      TextView changeServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangeServiceBinding((LinearLayout) rootView, changeServiceBar,
          changeServiceRv, changeServiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

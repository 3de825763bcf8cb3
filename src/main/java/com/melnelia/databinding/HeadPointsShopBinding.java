/*
 * Binds the head_points_shop layout into an object holding its root ConstraintLayout and two
 * TextViews found by id. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up headPointRecordTv, then headPointsTv, and builds the binding only when both exist;
 * otherwise it throws with the name of the first one missing.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class HeadPointsShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headPointRecordTv;

  @NonNull
  public final TextView headPointsTv;

  public HeadPointsShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headPointRecordTv, @NonNull TextView headPointsTv) {
    this.rootLayout = rootView;
    this.headPointRecordTv = headPointRecordTv;
    this.headPointsTv = headPointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeadPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params; attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.head_points_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPointsShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If both children are absent, only headPointRecordTv is reported, because the break happens
    // before headPointsTv is looked up.
    missingId: {
      id = R.id.headPointRecordTv;
      TextView headPointRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (headPointRecordTv == null) {
        break missingId;
      }

      id = R.id.headPointsTv;
      TextView headPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (headPointsTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new HeadPointsShopBinding((ConstraintLayout) rootView, headPointRecordTv,
          headPointsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

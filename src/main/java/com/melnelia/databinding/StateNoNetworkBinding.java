/*
 * Binds the state_no_network layout to typed fields: the root LinearLayout, a retry TextView found
 * by id, and noNetworkRoot. inflate creates the tree from resources and passes it to bind, and
 * bind also accepts a view inflated elsewhere. Only one child is looked up, so the
 * NullPointerException this class can throw always names noNetworkRetry.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class StateNoNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noNetworkRetry;

  @NonNull
  public final LinearLayout noNetworkRoot;

  public StateNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView noNetworkRetry,
      @NonNull LinearLayout noNetworkRoot) {
    this.rootView = rootView;
    this.noNetworkRetry = noNetworkRetry;
    this.noNetworkRoot = noNetworkRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using the parent only for layout parameters. addView
    // attaches it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.state_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNoNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.noNetworkRetry;
      TextView noNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRetry == null) {
        break missingId;
      }

      // noNetworkRoot is the root itself cast to LinearLayout, so it and rootView are one object.
      LinearLayout noNetworkRoot = (LinearLayout) rootView;

      return new StateNoNetworkBinding((LinearLayout) rootView, noNetworkRetry, noNetworkRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

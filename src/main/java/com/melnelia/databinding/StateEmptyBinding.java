/*
 * Binds the state_empty layout, whose root is a LinearLayout, to typed fields for an ImageView, a
 * TextView and the root itself. inflate creates the view tree from resources and passes it to
 * bind, and bind can also be called on a view inflated elsewhere. If a child id is missing, bind
 * throws a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class StateEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyParent;

  @NonNull
  public final TextView emptyTip;

  public StateEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyParent, @NonNull TextView emptyTip) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyParent = emptyParent;
    this.emptyTip = emptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout parameters. The addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      // emptyParent is not looked up: it is the root view cast again, so emptyParent and rootView
      // refer to the same LinearLayout. A root of any other type throws ClassCastException here.
      LinearLayout emptyParent = (LinearLayout) rootView;

      id = R.id.emptyTip;
      TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      return new StateEmptyBinding((LinearLayout) rootView, emptyIv, emptyParent, emptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

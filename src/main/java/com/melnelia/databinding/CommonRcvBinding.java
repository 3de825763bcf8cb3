/*
 * Gives typed access to the common_rcv layout: a LinearLayout root that holds a RecyclerView with
 * id commonRcv. Each inflate overload inflates the layout, attaches it only on request and passes
 * the root to bind. bind is the single place where the child is resolved and where a layout
 * without it is rejected.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class CommonRcvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRcv;

  /**
   * Assigns fields with no checks; only bind confirms that the views exist.
   */
  public CommonRcvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonRcv) {
    this.rootView = rootView;
    this.commonRcv = commonRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets layout params come from parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRcvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block to the shared throw
    // below, while success returns from inside it.
    missingId: {
      RecyclerView commonRcv = ViewBindings.findChildViewById(rootView, R.id.commonRcv);
      if (commonRcv == null) {
        id = R.id.commonRcv;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new CommonRcvBinding((LinearLayout) rootView, commonRcv);
    }
    // Converts the numeric id into its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

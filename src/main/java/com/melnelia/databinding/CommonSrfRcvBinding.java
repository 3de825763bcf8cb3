/*
 * Gives typed access to the common_srf_rcv layout, whose root is a SmartRefreshLayout that wraps a
 * RecyclerView. inflate inflates the layout, optionally attaches it, then calls bind. bind
 * searches only for the commonRcv descendant and uses the root for both rootView and commonSrf.
 * Those two fields are therefore the same object, and a caller that configures one configures the
 * other.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonSrfRcvBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commonRcv;

  @NonNull
  public final SmartRefreshLayout commonSrf;

  /**
   * Stores the views unchecked; bind is what guarantees that commonSrf is the root.
   */
  public CommonSrfRcvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commonRcv, @NonNull SmartRefreshLayout commonSrf) {
    this.rootView = rootView;
    this.commonRcv = commonRcv;
    this.commonSrf = commonSrf;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSrfRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSrfRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields parent-based layout params, and the attach below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_srf_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSrfRcvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this view is searched for; when it is absent, its id is kept for the error path.
      RecyclerView commonRcv = ViewBindings.findChildViewById(rootView, R.id.commonRcv);
      if (commonRcv == null) {
        id = R.id.commonRcv;
        break missingId;
      }
      // The refresh layout is taken by casting the root instead of searching descendants, so a
      // root of another type throws ClassCastException.
      SmartRefreshLayout commonSrf = (SmartRefreshLayout) rootView;

      return new CommonSrfRcvBinding((SmartRefreshLayout) rootView, commonRcv, commonSrf);
    }
    // Looks up the resource name of the recorded id so the NullPointerException reports which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

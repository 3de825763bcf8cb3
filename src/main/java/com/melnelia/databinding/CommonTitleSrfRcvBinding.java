/*
 * Gives typed access to the common_title_srf_rcv layout: a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout and a TitleBar. Here the refresh layout is a descendant found
 * by its own id, not the root. inflate inflates the layout, optionally attaches it and calls bind.
 * bind looks up each child in turn and throws on the first that is absent.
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

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonTitleSrfRcvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRcv;

  @NonNull
  public final SmartRefreshLayout commonSrf;

  @NonNull
  public final TitleBar commonTb;

  /**
   * Assigns the views unchecked; bind is the path that guarantees each one was found.
   */
  public CommonTitleSrfRcvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRcv, @NonNull SmartRefreshLayout commonSrf,
      @NonNull TitleBar commonTb) {
    this.rootView = rootView;
    this.commonRcv = commonRcv;
    this.commonSrf = commonSrf;
    this.commonTb = commonTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSrfRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSrfRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_srf_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSrfRcvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups is commonRcv, commonSrf, commonTb, so if several are absent, the earliest
      // in this order is reported. For example, with only commonSrf and commonTb absent, the
      // message names commonSrf.
      RecyclerView commonRcv = ViewBindings.findChildViewById(rootView, R.id.commonRcv);
      if (commonRcv == null) {
        id = R.id.commonRcv;
        break missingId;
      }
      // Unlike layouts rooted at a refresh layout, this one is searched for by its id among the
      // root's descendants.
      SmartRefreshLayout commonSrf = ViewBindings.findChildViewById(rootView, R.id.commonSrf);
      if (commonSrf == null) {
        id = R.id.commonSrf;
        break missingId;
      }
      TitleBar commonTb = ViewBindings.findChildViewById(rootView, R.id.commonTb);
      if (commonTb == null) {
        id = R.id.commonTb;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CommonTitleSrfRcvBinding((LinearLayout) rootView, commonRcv, commonSrf, commonTb);
    }
    // Maps the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

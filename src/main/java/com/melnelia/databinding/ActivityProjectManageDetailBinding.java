/*
 * Binds a LinearLayout-rooted layout to six required descendants: two TextViews, a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a ConstraintLayout. inflate builds the tree and delegates to
 * bind, which looks up each id in the order more, proRcv, proSrf, proTb, settle, settleCsl. bind
 * builds the instance only when all six are present; otherwise it throws with the first absent
 * id's resource name. getRoot returns the root so a caller can set it as content or add it to a
 * container.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProjectManageDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView proRcv;

  @NonNull
  public final SmartRefreshLayout proSrf;

  @NonNull
  public final TitleBar proTb;

  @NonNull
  public final TextView settle;

  @NonNull
  public final ConstraintLayout settleCsl;

  public ActivityProjectManageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView more, @NonNull RecyclerView proRcv, @NonNull SmartRefreshLayout proSrf,
      @NonNull TitleBar proTb, @NonNull TextView settle, @NonNull ConstraintLayout settleCsl) {
    this.rootView = rootView;
    this.more = more;
    this.proRcv = proRcv;
    this.proSrf = proSrf;
    this.proTb = proTb;
    this.settle = settle;
    this.settleCsl = settleCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are resolved for the layout's root element and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root that bind needs instead of the parent.
    // Attaching by hand afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A root that is not a ViewGroup has no descendants to search, so the first lookup fails and
    // the error names more.
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.proRcv;
      RecyclerView proRcv = ViewBindings.findChildViewById(rootView, id);
      if (proRcv == null) {
        break missingId;
      }

      id = R.id.proSrf;
      SmartRefreshLayout proSrf = ViewBindings.findChildViewById(rootView, id);
      if (proSrf == null) {
        break missingId;
      }

      id = R.id.proTb;
      TitleBar proTb = ViewBindings.findChildViewById(rootView, id);
      if (proTb == null) {
        break missingId;
      }

      id = R.id.settle;
      TextView settle = ViewBindings.findChildViewById(rootView, id);
      if (settle == null) {
        break missingId;
      }

      id = R.id.settleCsl;
      ConstraintLayout settleCsl = ViewBindings.findChildViewById(rootView, id);
      if (settleCsl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other ViewGroup, even with all six
      // children present.
      return new ActivityProjectManageDetailBinding((LinearLayout) rootView, more, proRcv, proSrf,
          proTb, settle, settleCsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

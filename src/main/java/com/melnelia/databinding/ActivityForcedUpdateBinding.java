/*
 * Holds typed references to the views of the activity_forced_update layout so callers can reach
 * them without casting findViewById results. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up six required child ids in a fixed order and, if all are
 * found, passes them with the root to the constructor. A missing id stops the lookup and raises an
 * exception naming it, so a partly filled binding is never returned.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.melnelia.base.view.JProgressView;

public final class ActivityForcedUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JProgressView circleProgresssView;

  @NonNull
  public final TextView closeApp;

  @NonNull
  public final TextView downLoad;

  @NonNull
  public final TextView forcedDes;

  @NonNull
  public final NestedScrollView forcedNsv;

  @NonNull
  public final TitleBar forcedTb;

  public ActivityForcedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull JProgressView circleProgresssView, @NonNull TextView closeApp,
      @NonNull TextView downLoad, @NonNull TextView forcedDes, @NonNull NestedScrollView forcedNsv,
      @NonNull TitleBar forcedTb) {
    this.rootView = rootView;
    this.circleProgresssView = circleProgresssView;
    this.closeApp = closeApp;
    this.downLoad = downLoad;
    this.forcedDes = forcedDes;
    this.forcedNsv = forcedNsv;
    this.forcedTb = forcedTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is the layout's own root rather
    // than the parent; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_forced_update, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if closeApp is absent, id equals R.id.closeApp below.
    missingId: {
      id = R.id.circleProgresssView;
      JProgressView circleProgresssView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgresssView == null) {
        break missingId;
      }

      id = R.id.closeApp;
      TextView closeApp = ViewBindings.findChildViewById(rootView, id);
      if (closeApp == null) {
        break missingId;
      }

      id = R.id.downLoad;
      TextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.forcedDes;
      TextView forcedDes = ViewBindings.findChildViewById(rootView, id);
      if (forcedDes == null) {
        break missingId;
      }

      id = R.id.forcedNsv;
      NestedScrollView forcedNsv = ViewBindings.findChildViewById(rootView, id);
      if (forcedNsv == null) {
        break missingId;
      }

      id = R.id.forcedTb;
      TitleBar forcedTb = ViewBindings.findChildViewById(rootView, id);
      if (forcedTb == null) {
        break missingId;
      }

      return new ActivityForcedUpdateBinding((LinearLayout) rootView, circleProgresssView,
          closeApp, downLoad, forcedDes, forcedNsv, forcedTb);
    }
    // Only the first missing id in lookup order is reported, by its resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the common_tab_frame layout: a LinearLayout root that holds a TitleBar
 * (commonTb) and a FrameLayout (fl). Both inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind resolves the two children in a fixed order and throws on the
 * first one that is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class CommonTabFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar commonTb;

  @NonNull
  public final FrameLayout fl;

  /**
   * Takes the views as given; existence and type checks live in bind.
   */
  public CommonTabFrameBinding(@NonNull LinearLayout rootView, @NonNull TitleBar commonTb,
      @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.commonTb = commonTb;
    this.fl = fl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching is left to addView, which
    // needs parent to be non-null when requested.
    View root = inflater.inflate(R.layout.common_tab_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabFrameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run commonTb first, then fl. For example, when both are absent, the id stored, and
    // so the view named in the exception, is commonTb.
    missingId: {
      TitleBar commonTb = ViewBindings.findChildViewById(rootView, R.id.commonTb);
      if (commonTb == null) {
        id = R.id.commonTb;
        break missingId;
      }
      FrameLayout fl = ViewBindings.findChildViewById(rootView, R.id.fl);
      if (fl == null) {
        id = R.id.fl;
        break missingId;
      }
      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new CommonTabFrameBinding((LinearLayout) rootView, commonTb, fl);
    }
    // Converts the id stored by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

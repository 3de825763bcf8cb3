/*
 * Inflates the activity_announce_detail layout and binds its two children, a TitleBar and a
 * WebView, under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * children by id. bind builds the instance only if both children are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityAnnounceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar announceTb;

  @NonNull
  public final WebView announceWeb;

  public ActivityAnnounceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar announceTb, @NonNull WebView announceWeb) {
    this.rootView = rootView;
    this.announceTb = announceTb;
    this.announceWeb = announceWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announce_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // announceTb is checked before announceWeb, so if both are missing the error names announceTb.
    missingId: {
      id = R.id.announceTb;
      TitleBar announceTb = ViewBindings.findChildViewById(rootView, id);
      if (announceTb == null) {
        break missingId;
      }

      id = R.id.announceWeb;
      WebView announceWeb = ViewBindings.findChildViewById(rootView, id);
      if (announceWeb == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAnnounceDetailBinding((LinearLayout) rootView, announceTb,
          announceWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

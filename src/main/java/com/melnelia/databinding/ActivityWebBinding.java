/*
 * Inflates or wraps the activity_web layout and exposes its root LinearLayout with a DWebView, a
 * WebProgress and a TitleBar as final fields. Both inflate overloads end in bind, which finds the
 * three children by id in order. If any one is missing, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.melnelia.base.view.WebProgress;

import wendu.dsbridge.DWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DWebView protocolWeb;

  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final TitleBar webTb;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull DWebView protocolWeb,
      @NonNull WebProgress webProgress, @NonNull TitleBar webTb) {
    this.root = rootView;
    this.protocolWeb = protocolWeb;
    this.webProgress = webProgress;
    this.webTb = webTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root is returned; when attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and returns null for an absent id,
      // which sends control to the throw with id set to that id.
      id = R.id.protocolWeb;
      DWebView protocolWeb = ViewBindings.findChildViewById(rootView, id);
      if (protocolWeb == null) {
        break missingId;
      }

      id = R.id.webProgress;
      WebProgress webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webTb;
      TitleBar webTb = ViewBindings.findChildViewById(rootView, id);
      if (webTb == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, protocolWeb, webProgress, webTb);
    }
    // Turns the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

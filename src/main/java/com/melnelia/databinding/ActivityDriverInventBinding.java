/*
 * Binds the activity_driver_invent layout. It exposes its LinearLayout root, two TextViews and a
 * NestedScrollView. inflate creates the tree, and bind checks that all three children exist before
 * it builds the object. If any child is missing, bind throws a NullPointerException that names the
 * first missing one.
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

import com.melnelia.R;

public final class ActivityDriverInventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView link;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The constructor only assigns fields. Views checked as present come only through bind.
   */
  public ActivityDriverInventBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView link, @NonNull NestedScrollView nsv) {
    this.root = rootView;
    this.copy = copy;
    this.link = link;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverInventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root and not the
    // parent. Attaching is left to the step that follows.
    View view = inflater.inflate(R.layout.activity_driver_invent, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityDriverInventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order copy, link, nsv. A break from any of them skips the return and
    // reaches the throw with id still set to that child.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // This succeeds only when rootView is a LinearLayout; otherwise the cast throws.
      return new ActivityDriverInventBinding((LinearLayout) rootView, copy, link, nsv);
    }
    // The id is turned back into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

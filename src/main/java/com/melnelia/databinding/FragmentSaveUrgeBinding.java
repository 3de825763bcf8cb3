/*
 * Binds the fragment_save_urge layout, whose root is a NestedScrollView rather than a
 * LinearLayout, so getRoot returns that scroll view type. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves six children (an image view, four text views and
 * the urgeReason EditText) and throws, naming the first ID not found.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentSaveUrgeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText urgeReason;

  /**
   * Accepts the scroll-view root and six children exactly as passed; only bind guarantees they
   * come from one tree and are all non-null.
   */
  public FragmentSaveUrgeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addPic,
      @NonNull TextView cancel, @NonNull TextView del, @NonNull TextView makeSure,
      @NonNull TextView title, @NonNull EditText urgeReason) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.cancel = cancel;
    this.del = del;
    this.makeSure = makeSure;
    this.title = title;
    this.urgeReason = urgeReason;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only contributes layout params; attachment happens below
    // when requested, and passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_save_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveUrgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run addPic, cancel, del, makeSure, title, urgeReason; if cancel and title are both
    // absent, id holds R.id.cancel at the break, so cancel is the one reported.
    missingId: {
      id = R.id.addPic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urgeReason;
      EditText urgeReason = ViewBindings.findChildViewById(rootView, id);
      if (urgeReason == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all six
      // lookups have passed.
      return new FragmentSaveUrgeBinding((NestedScrollView) rootView, addPic, cancel, del,
          makeSure, title, urgeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

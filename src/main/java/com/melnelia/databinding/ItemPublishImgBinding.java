/*
 * Binds the item_publish_img layout, a CardView root with a FrameLayout and an ImageView, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up del and then iv by
 * id, returning the binding only when both are present and otherwise throwing with the missing
 * id's name.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemPublishImgBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * del is bound as a FrameLayout rather than a plain View, so the layout's del element must be a
   * FrameLayout or a subclass for the typed assignment to succeed.
   */
  @NonNull
  public final FrameLayout del;

  @NonNull
  public final ImageView iv;

  public ItemPublishImgBinding(@NonNull CardView rootView, @NonNull FrameLayout del,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.del = del;
    this.iv = iv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; addView attaches
    // afterwards when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImgBinding bind(@NonNull View rootView) {
    int id;
    // If del is missing, id still holds R.id.del when the break runs, so the message names del and
    // iv is never looked up.
    missingId: {
      id = R.id.del;
      FrameLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemPublishImgBinding((CardView) rootView, del, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

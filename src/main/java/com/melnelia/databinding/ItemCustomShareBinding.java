/*
 * Gives typed access to the item_custom_share layout: an icon, a name label and a LinearLayout
 * root. inflate builds the tree and calls bind. bind finds the icon and the label by id, then
 * wraps them together with the root. shareLl is the root itself, so only two lookups can fail.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemCustomShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout shareLl;

  public ItemCustomShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull LinearLayout shareLl) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.shareLl = shareLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_custom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomShareBinding bind(@NonNull View rootView) {
    int id;
    // appIcon is checked before appName, so if both are missing the exception names appIcon.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // shareLl comes from the root rather than from a lookup. It is always the same view as
      // rootView, and it does not change id.
      LinearLayout shareLl = (LinearLayout) rootView;

      // The cast here and the one above both fail with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemCustomShareBinding((LinearLayout) rootView, appIcon, appName, shareLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

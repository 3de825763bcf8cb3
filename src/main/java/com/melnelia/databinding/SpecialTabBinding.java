/*
 * Holds typed references to the root RelativeLayout of the special_tab layout and to four of its
 * child views: one ImageView and three TextViews. Callers get an instance in one of two ways.
 * inflate builds the layout from resources and hands the new root to bind, or bind can be called
 * directly on a view that was already inflated. bind finds each child by id and throws a
 * NullPointerException naming any missing id, so a returned binding has every field set.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class SpecialTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mesRed;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final TextView title;

  public SpecialTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView mesRed, @NonNull TextView msgCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.mesRed = mesRed;
    this.msgCount = msgCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and inflation never attaches on its
    // own. Attaching is left to the next step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order. For example, if icon is present but mesRed is absent, the block
    // is left at the second check, and id still holds R.id.mesRed for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mesRed;
      TextView mesRed = ViewBindings.findChildViewById(rootView, id);
      if (mesRed == null) {
        break missingId;
      }

      id = R.id.msgCount;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabBinding((RelativeLayout) rootView, icon, mesRed, msgCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

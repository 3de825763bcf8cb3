/*
 * Binds the item_mail_address layout, whose root is a SwipeLayout, to seven typed fields,
 * including a CheckBox for defaultAddressCbx. inflate creates the layout, optionally attaches it,
 * and calls bind. bind finds each required view in a fixed order and throws on the first absent
 * one. The class holds only final references set once in the constructor.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemMailAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to SwipeLayout, which throws ClassCastException for
   * any other view type.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox defaultAddressCbx;

  @NonNull
  public final LinearLayout defaultAddressLl;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * Stores the given views unchecked. bind is what ensures none is missing before calling this.
   */
  public ItemMailAddressBinding(@NonNull SwipeLayout rootView, @NonNull TextView address,
      @NonNull CheckBox defaultAddressCbx, @NonNull LinearLayout defaultAddressLl,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView info,
      @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.address = address;
    this.defaultAddressCbx = defaultAddressCbx;
    this.defaultAddressLl = defaultAddressLl;
    this.delete = delete;
    this.edit = edit;
    this.info = info;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which yields a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The attach happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_mail_address, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first view that was
    // not found. If address exists but defaultAddressCbx does not, the error names
    // defaultAddressCbx and later ids go unchecked.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.defaultAddressCbx;
      CheckBox defaultAddressCbx = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressCbx == null) {
        break missingId;
      }

      id = R.id.defaultAddressLl;
      LinearLayout defaultAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressLl == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      // Runs only after all seven views were found non-null.
      return new ItemMailAddressBinding((SwipeLayout) rootView, address, defaultAddressCbx,
          defaultAddressLl, delete, edit, info, rootLl);
    }
    // Reached only via a break. It converts the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

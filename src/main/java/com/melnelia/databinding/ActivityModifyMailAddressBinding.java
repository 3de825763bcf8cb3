/*
 * Holds direct references to the four EditText fields and the TitleBar of the
 * activity_modify_mail_address layout, along with its LinearLayout root. Views reach this object
 * only through bind, which both inflate methods call on the new tree. bind fails on the first
 * required view it cannot find, so a returned binding always has every field set.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityModifyMailAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText emailCode;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TitleBar tb;

  /**
   * Assigns references without checking them. The argument order must match the field order, and
   * since four arguments share the EditText type, a swap would still compile.
   */
  public ActivityModifyMailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull EditText emailCode, @NonNull EditText name,
      @NonNull EditText phone, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.address = address;
    this.emailCode = emailCode;
    this.name = name;
    this.phone = phone;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root and not the parent. Attaching, when
    // asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_modify_mail_address, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMailAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Each view is looked up in turn. id is reassigned before each lookup, so after a break it
      // names the one that failed, for example R.id.name when address and emailCode were found.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.emailCode;
      EditText emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Only runs once all five views are found. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityModifyMailAddressBinding((LinearLayout) rootView, address, emailCode,
          name, phone, tb);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_audit_process layout, including a nested
 * RecyclerView and two plain View fields. Both inflate overloads create the layout detached and
 * route it through bind. bind looks up eight children by id in a fixed order and throws on the
 * first one missing. The resulting binding holds only final references and keeps no other state.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemAuditProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pass;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the binding only
   * references it.
   */
  @NonNull
  public final RecyclerView processContentRcv;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers need a cast for
   * subtype methods.
   */
  @NonNull
  public final View processLine;

  /**
   * Also a plain View, with the same lookup and typing rules as processLine.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageFilterView userAvatar;

  public ItemAuditProcessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView pass, @NonNull RecyclerView processContentRcv, @NonNull View processLine,
      @NonNull View spaceView, @NonNull TextView status, @NonNull TextView time,
      @NonNull ImageFilterView userAvatar) {
    this.rootView = rootView;
    this.name = name;
    this.pass = pass;
    this.processContentRcv = processContentRcv;
    this.processLine = processLine;
    this.spaceView = spaceView;
    this.status = status;
    this.time = time;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attach stays false so that inflate returns this root,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_audit_process, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditProcessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup, so after a break it still identifies the missing child.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      ImageView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.processContentRcv;
      RecyclerView processContentRcv = ViewBindings.findChildViewById(rootView, id);
      if (processContentRcv == null) {
        break missingId;
      }

      id = R.id.processLine;
      View processLine = ViewBindings.findChildViewById(rootView, id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageFilterView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass.
      return new ItemAuditProcessBinding((ConstraintLayout) rootView, name, pass, processContentRcv,
          processLine, spaceView, status, time, userAvatar);
    }
    // Example: if status is missing, id still equals R.id.status, so time and userAvatar are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

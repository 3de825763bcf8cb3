/*
 * Binds the dialog_preview_urge layout, whose root is a NestedScrollView rather than a
 * LinearLayout, and exposes six required children: an ImageView, four TextViews and an EditText
 * named urgeReason. Inflation and binding are split, so callers can either create the tree here or
 * bind a tree they already have. Both routes end in bind, which returns a fully populated holder
 * or throws naming the first absent child.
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

public final class DialogPreviewUrgeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText urgeReason;

  public DialogPreviewUrgeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addPic,
      @NonNull TextView content, @NonNull TextView createTime, @NonNull TextView makeSure,
      @NonNull TextView title, @NonNull EditText urgeReason) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.content = content;
    this.createTime = createTime;
    this.makeSure = makeSure;
    this.title = title;
    this.urgeReason = urgeReason;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, narrowing the ViewBinding contract's getRoot to the
    // concrete type.
    return rootView;
  }

  @NonNull
  public static DialogPreviewUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_urge, parent, false);
    // The root already has LayoutParams from parent, set during inflation, so addView only inserts
    // it. A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewUrgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addPic, content, createTime, makeSure, title, urgeReason. A tree
    // lacking both content and title reports content, since the break at the first failure skips
    // the rest.
    missingId: {
      ImageView addPic = ViewBindings.findChildViewById(rootView, R.id.addPic);
      if (addPic == null) {
        id = R.id.addPic;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView createTime = ViewBindings.findChildViewById(rootView, R.id.createTime);
      if (createTime == null) {
        id = R.id.createTime;
        break missingId;
      }

      TextView makeSure = ViewBindings.findChildViewById(rootView, R.id.makeSure);
      if (makeSure == null) {
        id = R.id.makeSure;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      EditText urgeReason = ViewBindings.findChildViewById(rootView, R.id.urgeReason);
      if (urgeReason == null) {
        id = R.id.urgeReason;
        break missingId;
      }

      // The cast requires the passed root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogPreviewUrgeBinding((NestedScrollView) rootView, addPic, content, createTime,
          makeSure, title, urgeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

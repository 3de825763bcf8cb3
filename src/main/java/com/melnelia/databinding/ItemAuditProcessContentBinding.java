/*
 * Binds the item_audit_process_content layout: a LinearLayout root holding one image view and two
 * text views. inflate produces the view and passes it to bind. bind checks the three children in
 * order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemAuditProcessContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView processContent;

  @NonNull
  public final TextView time;

  public ItemAuditProcessContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView processContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.iv = iv;
    this.processContent = processContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditProcessContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditProcessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns this root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_audit_process_content, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditProcessContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the failed child.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.processContent;
      TextView processContent = ViewBindings.findChildViewById(rootView, id);
      if (processContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type is detected only once
      // all three children have been found.
      return new ItemAuditProcessContentBinding((LinearLayout) rootView, iv, processContent, time);
    }
    // Example: with iv present but processContent absent, id is R.id.processContent and time is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

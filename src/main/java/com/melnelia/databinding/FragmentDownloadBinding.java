/*
 * Holds typed references to the views of the fragment_download layout: three text views, a
 * JProgressView, a title text view and their LinearLayout root. inflate builds the layout,
 * optionally adds it to a parent, and calls bind. bind finds each child by id and builds the
 * binding, or throws naming the first id it could not find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.melnelia.base.view.JProgressView;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Filled from the view with id circleProgresssView, whose spelling differs from this field's
   * name.
   */
  @NonNull
  public final JProgressView circleProgressView;

  @NonNull
  public final TextView downLoad;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in the same order bind passes them, so adding a view means changing both
   * places together.
   */
  public FragmentDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull JProgressView circleProgresssView, @NonNull TextView downLoad,
      @NonNull TextView fileType, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.circleProgressView = circleProgresssView;
    this.downLoad = downLoad;
    this.fileType = fileType;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the layout root instead of
    // parent, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so the code after this block always knows which view was
    // missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This id's spelling differs from the field name circleProgressView.
      id = R.id.circleProgresssView;
      JProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.downLoad;
      TextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new FragmentDownloadBinding((LinearLayout) rootView, cancel, circleProgressView,
          downLoad, fileType, titleTv);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

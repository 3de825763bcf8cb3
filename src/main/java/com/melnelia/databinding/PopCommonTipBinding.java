/*
 * Gives typed access to the pop_common_tip layout: a LinearLayout root holding the tipRcv list and
 * the tipTitle text view. Inflation through either inflate overload, or a root inflated elsewhere,
 * passes through bind. bind resolves both children before it builds the binding.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopCommonTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tipRcv;

  @NonNull
  public final TextView tipTitle;

  public PopCommonTipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tipRcv,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipRcv = tipRcv;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. The explicit addView
    // then attaches the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run tipRcv then tipTitle, and id tracks the current one, so if both are absent only
    // tipRcv appears in the message.
    missingId: {
      id = R.id.tipRcv;
      RecyclerView tipRcv = ViewBindings.findChildViewById(rootView, id);
      if (tipRcv == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new PopCommonTipBinding((LinearLayout) rootView, tipRcv, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

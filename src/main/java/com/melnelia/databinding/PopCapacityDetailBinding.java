/*
 * Binds the pop_capacity_detail layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to final fields. inflate creates the tree and passes it to bind. bind looks up all
 * three children and throws on the first one missing.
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

public final class PopCapacityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView capacityRcv;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  public PopCapacityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView capacityRcv, @NonNull TextView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.capacityRcv = capacityRcv;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCapacityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCapacityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.pop_capacity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCapacityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id to the code after this
    // block, and later ids are skipped.
    missingId: {
      id = R.id.capacityRcv;
      RecyclerView capacityRcv = ViewBindings.findChildViewById(rootView, id);
      if (capacityRcv == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopCapacityDetailBinding((LinearLayout) rootView, capacityRcv, line, title);
    }
    // Runs only after a break. It names the absent view by resource name in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

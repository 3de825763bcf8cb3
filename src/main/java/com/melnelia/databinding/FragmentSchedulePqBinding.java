/*
 * Binds the fragment_schedule_pq layout, which has a LinearLayout root and one required
 * RecyclerView, scheduleRcv. inflate creates the tree, and bind wraps the root and the list in a
 * binding. When scheduleRcv is absent, bind instead throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentSchedulePqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleRcv;

  public FragmentSchedulePqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleRcv) {
    this.rootView = rootView;
    this.scheduleRcv = scheduleRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_pq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scheduleRcv;
      RecyclerView scheduleRcv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRcv == null) {
        break missingId;
      }

      // Only reached when the lookup found scheduleRcv; the cast fails if the top view of the
      // given tree is not a LinearLayout.
      return new FragmentSchedulePqBinding((LinearLayout) rootView, scheduleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

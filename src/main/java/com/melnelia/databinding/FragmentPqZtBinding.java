/*
 * Binds the fragment_pq_zt layout, whose only required child is the pqZtRcv RecyclerView. Either
 * inflate overload inflates the layout and passes its root to bind. bind returns a binding holding
 * that root and the list, or throws naming the missing ID.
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

public final class FragmentPqZtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView pqZtRcv;

  public FragmentPqZtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pqZtRcv) {
    this.rootView = rootView;
    this.pqZtRcv = pqZtRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPqZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPqZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false yields layout params from it without attaching; the root is
    // added afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_pq_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPqZtBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pqZtRcv;
      RecyclerView pqZtRcv = ViewBindings.findChildViewById(rootView, id);
      if (pqZtRcv == null) {
        break missingId;
      }

      // Reached only when pqZtRcv was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentPqZtBinding((LinearLayout) rootView, pqZtRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

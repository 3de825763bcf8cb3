/*
 * Binds the fragment_daily_capacity layout. It inflates, or accepts, a view tree whose root must
 * be a NestedScrollView, checks that the list and the history layout exist under it, and exposes
 * them with the root as typed fields. bind throws with the name of the first id it cannot find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentDailyCapacityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final ConstraintLayout historyLayout;

  /**
   * The root view again under a second name; bind sets it to the same cast object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  public FragmentDailyCapacityBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dailyList, @NonNull ConstraintLayout historyLayout,
      @NonNull NestedScrollView scrollRoot) {
    this.rootView = rootView;
    this.dailyList = dailyList;
    this.historyLayout = historyLayout;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCapacityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Two lookups run, the list first and then the history layout. If dailyRcv is missing,
    // historyCapacity is never checked and the error names dailyRcv.
    missingId: {
      id = R.id.dailyRcv;
      RecyclerView dailyList = ViewBindings.findChildViewById(rootView, id);
      if (dailyList == null) {
        break missingId;
      }

      id = R.id.historyCapacity;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      // Needs no lookup; the cast throws ClassCastException if the layout root is not a
      // NestedScrollView.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      return new FragmentDailyCapacityBinding((NestedScrollView) rootView, dailyList, historyLayout,
          scrollRoot);
    }
    // id holds whichever lookup ran last, which is always the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the time-picking screen: its root LinearLayout, the TitleBar timeTitleBar
 * and the DatimeWheelLayout timeWl. inflate creates the layout and hands the result to bind, which
 * resolves both children by ID or throws a NullPointerException naming the first one it cannot
 * find. Callers then show getRoot and work with the two public fields directly.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityTimeChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar timeTitleBar;

  @NonNull
  public final DatimeWheelLayout timeWl;

  public ActivityTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar timeTitleBar, @NonNull DatimeWheelLayout timeWl) {
    this.rootView = rootView;
    this.timeTitleBar = timeTitleBar;
    this.timeWl = timeWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false keeps the returned root equal to the layout's
    // own root. Attaching by hand below lets bind receive that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeChooseBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the ID of the view that was not found.
    int id;
    missingId: {
      // timeTitleBar is checked before timeWl, so a layout lacking both reports timeTitleBar.
      id = R.id.timeTitleBar;
      TitleBar timeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleBar == null) {
        break missingId;
      }

      id = R.id.timeWl;
      DatimeWheelLayout timeWl = ViewBindings.findChildViewById(rootView, id);
      if (timeWl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityTimeChooseBinding((LinearLayout) rootView, timeTitleBar, timeWl);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

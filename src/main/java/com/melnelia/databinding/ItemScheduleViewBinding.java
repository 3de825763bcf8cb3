/*
 * Holds the inflated item_schedule_view layout together with its single ScheduleView child.
 * inflate builds the layout and passes the root to bind, which looks up R.id.scheduleView and
 * throws a NullPointerException naming that id if it is absent. The root must be a LinearLayout,
 * because bind casts it.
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

import com.melnelia.R;
import com.melnelia.base.view.ScheduleView;

public final class ItemScheduleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScheduleView scheduleView;

  public ItemScheduleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScheduleView scheduleView) {
    this.rootView = rootView;
    this.scheduleView = scheduleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scheduleView;
      ScheduleView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      return new ItemScheduleViewBinding((LinearLayout) rootView, scheduleView);
    }
    // Only reached when the ScheduleView lookup failed, so id here is always R.id.scheduleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contact_schedule layout: an ImageFilterView, a Guideline and two text views under
 * a ConstraintLayout root. inflate creates the tree, attaches it when asked, and hands the root to
 * bind. bind locates the four children in a fixed order and throws with the resource name of the
 * first one it cannot find. The binding holds only final references to that one tree.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemContactScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView scheduleIv;

  /**
   * The Guideline draws nothing, yet bind still requires it, so taking it out of the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline scheduleLine;

  @NonNull
  public final TextView scheduleName;

  @NonNull
  public final TextView schedulePhone;

  public ItemContactScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView scheduleIv, @NonNull Guideline scheduleLine,
      @NonNull TextView scheduleName, @NonNull TextView schedulePhone) {
    this.rootView = rootView;
    this.scheduleIv = scheduleIv;
    this.scheduleLine = scheduleLine;
    this.scheduleName = scheduleName;
    this.schedulePhone = schedulePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookups go scheduleIv, scheduleLine, scheduleName, schedulePhone. Example: if scheduleLine
    // is missing, id holds R.id.scheduleLine at the break, and neither text view is searched for.
    missingId: {
      id = R.id.scheduleIv;
      ImageFilterView scheduleIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIv == null) {
        break missingId;
      }

      id = R.id.scheduleLine;
      Guideline scheduleLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLine == null) {
        break missingId;
      }

      id = R.id.scheduleName;
      TextView scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.schedulePhone;
      TextView schedulePhone = ViewBindings.findChildViewById(rootView, id);
      if (schedulePhone == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type throws ClassCastException only
      // after all four children are found.
      return new ItemContactScheduleBinding((ConstraintLayout) rootView, scheduleIv, scheduleLine,
          scheduleName, schedulePhone);
    }
    // Converts the held integer ID to its package:type/name form so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_drivers_info layout, giving typed access to a LinearLayout root, two
 * RecyclerViews, a TextView and a NestedScrollView. inflate creates the hierarchy and then calls
 * bind. bind looks up the four children in alphabetical order and builds the binding only when
 * none of them is missing. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityDriversInfoBinding implements ViewBinding {
  /**
   * This is the same view that bind received, so getRoot and this field always return the same
   * object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView attachRcv;

  @NonNull
  public final TextView carTeamName;

  @NonNull
  public final RecyclerView carTeamRcv;

  @NonNull
  public final NestedScrollView driverNsv;

  /**
   * Values are stored exactly as passed, and no lookup or null check happens here.
   */
  public ActivityDriversInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachRcv,
      @NonNull TextView carTeamName, @NonNull RecyclerView carTeamRcv,
      @NonNull NestedScrollView driverNsv) {
    this.root = rootView;
    this.attachRcv = attachRcv;
    this.carTeamName = carTeamName;
    this.carTeamRcv = carTeamRcv;
    this.driverNsv = driverNsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriversInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and without attaching, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriversInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because it would then return the parent. When asked,
    // the view is attached on the next lines.
    View view = inflater.inflate(R.layout.activity_drivers_info, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityDriversInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing child for the message
    // after the block.
    missingId: {
      id = R.id.attachRcv;
      RecyclerView attachRcv = ViewBindings.findChildViewById(rootView, id);
      if (attachRcv == null) {
        break missingId;
      }

      id = R.id.carTeamName;
      TextView carTeamName = ViewBindings.findChildViewById(rootView, id);
      if (carTeamName == null) {
        break missingId;
      }

      id = R.id.carTeamRcv;
      RecyclerView carTeamRcv = ViewBindings.findChildViewById(rootView, id);
      if (carTeamRcv == null) {
        break missingId;
      }

      id = R.id.driverNsv;
      NestedScrollView driverNsv = ViewBindings.findChildViewById(rootView, id);
      if (driverNsv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws even though all four children were
      // found.
      return new ActivityDriversInfoBinding((LinearLayout) rootView, attachRcv, carTeamName,
          carTeamRcv, driverNsv);
    }
    // For example, if attachRcv and carTeamName are found but carTeamRcv is not, the message names
    // carTeamRcv, and driverNsv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

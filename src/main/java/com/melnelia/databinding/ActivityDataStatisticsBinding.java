/*
 * Binds the activity_data_statistics layout to typed fields: a LinearLayout root holding a
 * ConstraintLayout, an ImageView and a TextView. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks each child up by ID and either returns a holder with final
 * fields or throws when a child is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityDataStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dateCsl;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView timeValue;

  public ActivityDataStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dateCsl, @NonNull ImageView dateIv, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.dateCsl = dateCsl;
    this.dateIv = dateIv;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root still takes layout params from parent when
    // one is given, but it is attached only by the explicit addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStatisticsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.dateCsl;
      ConstraintLayout dateCsl = ViewBindings.findChildViewById(rootView, id);
      if (dateCsl == null) {
        break missingId;
      }

      id = R.id.dateIv;
      ImageView dateIv = ViewBindings.findChildViewById(rootView, id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast needs the layout's top element to
      // be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityDataStatisticsBinding((LinearLayout) rootView, dateCsl, dateIv,
          timeValue);
    }
    // Example: if dateCsl and dateIv are found but timeValue is not, the block is left with id
    // still set to R.id.timeValue, so the message ends with that resource's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

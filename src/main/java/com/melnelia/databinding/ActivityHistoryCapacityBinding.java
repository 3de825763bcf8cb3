/*
 * Holds typed references to the views of the activity_history_capacity layout, with a LinearLayout
 * as root. inflate builds the layout and calls bind, which finds four required child ids in a
 * fixed order and passes them with the root to the constructor. If any id is absent, bind throws
 * an exception naming the first missing one.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityHistoryCapacityBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyRcv;

  @NonNull
  public final ConstraintLayout dateSel;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TitleBar historyCapacityTb;

  public ActivityHistoryCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyRcv, @NonNull ConstraintLayout dateSel,
      @NonNull TextView dateTv, @NonNull TitleBar historyCapacityTb) {
    this.rootView = rootView;
    this.dailyRcv = dailyRcv;
    this.dateSel = dateSel;
    this.dateTv = dateTv;
    this.historyCapacityTb = historyCapacityTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root; parent only supplies layout params
    // and is attached to below if asked.
    View root = inflater.inflate(R.layout.activity_history_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCapacityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing id, skipping the constructor.
    missingId: {
      id = R.id.dailyRcv;
      RecyclerView dailyRcv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRcv == null) {
        break missingId;
      }

      id = R.id.dateSel;
      ConstraintLayout dateSel = ViewBindings.findChildViewById(rootView, id);
      if (dateSel == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.historyCapacityTb;
      TitleBar historyCapacityTb = ViewBindings.findChildViewById(rootView, id);
      if (historyCapacityTb == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityHistoryCapacityBinding((LinearLayout) rootView, dailyRcv, dateSel, dateTv,
          historyCapacityTb);
    }
    // Reports just the first missing id, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the points-conversion success layout. inflate loads the layout and passes its root to
 * bind, which requires one child view, scanDetail, and throws a NullPointerException naming that
 * id if it is absent. getRoot exposes the LinearLayout root.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityPointsConvertSucBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scanDetail;

  public ActivityPointsConvertSucBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scanDetail) {
    this.rootView = rootView;
    this.scanDetail = scanDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsConvertSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsConvertSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, so bind receives the
    // layout root even when attachToParent is true, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_points_convert_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsConvertSucBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scanDetail;
      TextView scanDetail = ViewBindings.findChildViewById(rootView, id);
      if (scanDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when scanDetail is found.
      return new ActivityPointsConvertSucBinding((LinearLayout) rootView, scanDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_plan_list layout, holding its root LinearLayout and one OrderProjectInfoView
 * found by id. The inflate overloads inflate the layout and hand the root to bind. bind builds the
 * binding only if that one child exists and otherwise throws with its resource name.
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
import com.melnelia.order.view.OrderProjectInfoView;

public final class HeadPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final OrderProjectInfoView projectInfo;

  public HeadPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull OrderProjectInfoView projectInfo) {
    this.rootLayout = rootView;
    this.projectInfo = projectInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeadPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout params from parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.head_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPlanListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With a single required child, the block either returns or breaks with id equal to
    // R.id.projectInfo, so that is the only name the exception can report.
    missingId: {
      id = R.id.projectInfo;
      OrderProjectInfoView projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }

      return new HeadPlanListBinding((LinearLayout) rootView, projectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

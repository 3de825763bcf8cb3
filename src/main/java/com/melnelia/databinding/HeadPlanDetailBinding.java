/*
 * Binds the head_plan_detail layout, whose LinearLayout root contains an OrderPlanDetailView with
 * id planDetail and an OrderProjectInfoView with id projectInfo. Callers get the binding from
 * inflate, which inflates the layout, optionally attaches it, and then binds it, or from bind on a
 * view they already have. bind throws on the first required child that is missing, naming its id.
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
import com.melnelia.order.view.OrderPlanDetailView;
import com.melnelia.order.view.OrderProjectInfoView;

public final class HeadPlanDetailBinding implements ViewBinding {
  /**
   * Named root, unlike the rootView field in the other bindings, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OrderPlanDetailView planDetail;

  @NonNull
  public final OrderProjectInfoView projectInfo;

  private HeadPlanDetailBinding(@NonNull LinearLayout rootView, @NonNull OrderPlanDetailView planDetail,
      @NonNull OrderProjectInfoView projectInfo) {
    this.root = rootView;
    this.planDetail = planDetail;
    this.projectInfo = projectInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; it is added to parent
    // afterwards only when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.head_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPlanDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.planDetail;
      // The result is cast to the declared type on assignment, so a view with this id of any other
      // class throws ClassCastException here instead of breaking out of the block.
      OrderPlanDetailView planDetail = ViewBindings.findChildViewById(rootView, id);
      if (planDetail == null) {
        break missingId;
      }

      // Checked only after planDetail was found; if projectInfo is missing, the message names
      // projectInfo.
      id = R.id.projectInfo;
      OrderProjectInfoView projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }

      // The cast requires the root of head_plan_detail to be a LinearLayout.
      return new HeadPlanDetailBinding((LinearLayout) rootView, planDetail, projectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

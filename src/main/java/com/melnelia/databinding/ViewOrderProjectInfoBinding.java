/*
 * Holds typed references to the project info layout: a ConstraintLayout root with a PieChart from
 * the MPAndroidChart library, a plain View named line and two text views. The inflate methods
 * create the tree and pass it to bind, which finds each child by id and either returns a complete
 * holder or throws with the name of the first missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.melnelia.R;

public final class ViewOrderProjectInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  public ViewOrderProjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull View line, @NonNull TextView projectName,
      @NonNull TextView projectNameTv) {
    this.rootView = rootView;
    this.chart = chart;
    this.line = line;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.view_order_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderProjectInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // id holds the id of the current lookup, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.chart;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a PieChart throws ClassCastException here, not the missing-view exception.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewOrderProjectInfoBinding((ConstraintLayout) rootView, chart, line, projectName,
          projectNameTv);
    }
    // If chart and line are found but projectName is not, id still holds R.id.projectName, and the
    // message ends in id/projectName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

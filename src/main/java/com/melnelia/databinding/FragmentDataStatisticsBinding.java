/*
 * Holds typed references to the views of the fragment_data_statistics layout: a list, a line
 * chart, two linear layouts and a text view, all under a LinearLayout root. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each child by id and hands
 * them to the constructor, and it can also be called directly on a view inflated elsewhere.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.melnelia.R;

public final class FragmentDataStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRcv;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Filled from the view whose id is tv, so renaming this field does not change which view it
   * holds.
   */
  @NonNull
  public final TextView titleText;

  public FragmentDataStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRcv, @NonNull LineChart lineChart, @NonNull LinearLayout rootLl,
      @NonNull LinearLayout titleLl, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dataRcv = dataRcv;
    this.lineChart = lineChart;
    this.rootLl = rootLl;
    this.titleLl = titleLl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets parent supply layout params while still
    // returning the layout's own root; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_data_statistics, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found;
    // with several views missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.dataRcv;
      RecyclerView dataRcv = ViewBindings.findChildViewById(rootView, id);
      if (dataRcv == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new FragmentDataStatisticsBinding((LinearLayout) rootView, dataRcv, lineChart, rootLl,
          titleLl, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

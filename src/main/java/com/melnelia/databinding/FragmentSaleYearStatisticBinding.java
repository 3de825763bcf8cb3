/*
 * Binds the fragment_sale_year_statistic layout, exposing a saleYearRcv RecyclerView, a titleLl
 * row and a year text view under a LinearLayout root. inflate produces the view tree, and bind
 * resolves the three children in order. It then returns a binding or throws with the resource name
 * of the first one missing.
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

import com.melnelia.R;

public final class FragmentSaleYearStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView saleYearRcv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView year;

  public FragmentSaleYearStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView saleYearRcv, @NonNull LinearLayout titleLl, @NonNull TextView year) {
    this.rootView = rootView;
    this.saleYearRcv = saleYearRcv;
    this.titleLl = titleLl;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleYearStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleYearStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so this method, not the inflater, decides whether
    // the root joins parent.
    View root = inflater.inflate(R.layout.fragment_sale_year_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleYearStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With the IDs checked in the order saleYearRcv, titleLl, year, a layout lacking both titleLl
    // and year reports only titleLl.
    missingId: {
      id = R.id.saleYearRcv;
      RecyclerView saleYearRcv = ViewBindings.findChildViewById(rootView, id);
      if (saleYearRcv == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout fails here, even
      // after every child was found.
      return new FragmentSaleYearStatisticBinding((LinearLayout) rootView, saleYearRcv, titleLl,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_pq_car layout, so callers reach them without
 * their own ID lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up eleven child views in a fixed order, then either builds the binding or throws, naming
 * the first ID it could not find. The fields are final and set once by the constructor, so a
 * binding keeps pointing at the views it was built with.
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

public final class FragmentPqCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final LinearLayout headLogisticsLl;

  @NonNull
  public final TextView outVehicles;

  @NonNull
  public final TextView outVehiclesTv;

  @NonNull
  public final RecyclerView pqCarRcv;

  @NonNull
  public final TextView pqRealityCount;

  @NonNull
  public final TextView pqRealityCountTv;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final TextView transCount;

  @NonNull
  public final TextView transCountTv;

  /**
   * Stores the views as given with no null or type checks; only bind makes sure each one was
   * actually found in the tree.
   */
  public FragmentPqCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLl,
      @NonNull LinearLayout headLogisticsLl, @NonNull TextView outVehicles,
      @NonNull TextView outVehiclesTv, @NonNull RecyclerView pqCarRcv,
      @NonNull TextView pqRealityCount, @NonNull TextView pqRealityCountTv,
      @NonNull TextView productNum, @NonNull TextView productNumTv, @NonNull TextView transCount,
      @NonNull TextView transCountTv) {
    this.rootView = rootView;
    this.headLl = headLl;
    this.headLogisticsLl = headLogisticsLl;
    this.outVehicles = outVehicles;
    this.outVehiclesTv = outVehiclesTv;
    this.pqCarRcv = pqCarRcv;
    this.pqRealityCount = pqRealityCount;
    this.pqRealityCountTv = pqRealityCountTv;
    this.productNum = productNum;
    this.productNumTv = productNumTv;
    this.transCount = transCount;
    this.transCountTv = transCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPqCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPqCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the check below
    // decides attachment, so root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_pq_car, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPqCarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall to the error path
    // with id still holding that view's ID. For example, if headLl is present but outVehicles and
    // transCount are both absent, the break happens at outVehicles and only that view is reported.
    missingId: {
      id = R.id.headLl;
      // findChildViewById searches inside the root's children, so a view with this ID nested at
      // any depth below the root is found.
      LinearLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.headLogisticsLl;
      LinearLayout headLogisticsLl = ViewBindings.findChildViewById(rootView, id);
      if (headLogisticsLl == null) {
        break missingId;
      }

      id = R.id.outVehicles;
      TextView outVehicles = ViewBindings.findChildViewById(rootView, id);
      if (outVehicles == null) {
        break missingId;
      }

      id = R.id.outVehiclesTv;
      TextView outVehiclesTv = ViewBindings.findChildViewById(rootView, id);
      if (outVehiclesTv == null) {
        break missingId;
      }

      id = R.id.pqCarRcv;
      RecyclerView pqCarRcv = ViewBindings.findChildViewById(rootView, id);
      if (pqCarRcv == null) {
        break missingId;
      }

      id = R.id.pqRealityCount;
      TextView pqRealityCount = ViewBindings.findChildViewById(rootView, id);
      if (pqRealityCount == null) {
        break missingId;
      }

      id = R.id.pqRealityCountTv;
      TextView pqRealityCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pqRealityCountTv == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.productNumTv;
      TextView productNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.transCount;
      TextView transCount = ViewBindings.findChildViewById(rootView, id);
      if (transCount == null) {
        break missingId;
      }

      id = R.id.transCountTv;
      TextView transCountTv = ViewBindings.findChildViewById(rootView, id);
      if (transCountTv == null) {
        break missingId;
      }

      return new FragmentPqCarBinding((LinearLayout) rootView, headLl, headLogisticsLl,
          outVehicles, outVehiclesTv, pqCarRcv, pqRealityCount, pqRealityCountTv, productNum,
          productNumTv, transCount, transCountTv);
    }
    // Reached only through a break, so id is the first missing view's ID; getResourceName renders
    // it in package:type/name form, ending in id/outVehicles for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

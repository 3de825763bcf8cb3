/*
 * Binds the dialog_operate_map layout, a LinearLayout root containing the operateMapDismiss
 * TextView and the operateMapRv RecyclerView. inflate creates the tree and bind resolves both
 * children. bind either returns a holder whose fields are all non-null or throws if either id is
 * missing. The binding itself does not configure the RecyclerView.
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

public final class DialogOperateMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView operateMapDismiss;

  @NonNull
  public final RecyclerView operateMapRv;

  public DialogOperateMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operateMapDismiss, @NonNull RecyclerView operateMapRv) {
    this.rootView = rootView;
    this.operateMapDismiss = operateMapDismiss;
    this.operateMapRv = operateMapRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperateMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no LayoutParams from
    // a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_operate_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // operateMapDismiss is checked first, so if both children are absent the exception names
      // operateMapDismiss.
      TextView operateMapDismiss = ViewBindings.findChildViewById(rootView, R.id.operateMapDismiss);
      if (operateMapDismiss == null) {
        id = R.id.operateMapDismiss;
        break missingId;
      }

      RecyclerView operateMapRv = ViewBindings.findChildViewById(rootView, R.id.operateMapRv);
      if (operateMapRv == null) {
        id = R.id.operateMapRv;
        break missingId;
      }

      return new DialogOperateMapBinding((LinearLayout) rootView, operateMapDismiss, operateMapRv);
    }
    // Only reached after a break. getResourceName expands the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_operate_map layout, whose root is itself a TextView, so callers get
 * typed access without any lookups; inflate creates the view and hands it to bind, which wraps it.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class ItemOperateMapBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * Refers to the same TextView as root, because the layout has no child views to look up.
   */
  @NonNull
  public final TextView operateMapName;

  public ItemOperateMapBinding(@NonNull TextView rootView, @NonNull TextView operateMapName) {
    this.root = rootView;
    this.operateMapName = operateMapName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemOperateMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operate_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView operateMapName = (TextView) rootView;

    return new ItemOperateMapBinding((TextView) rootView, operateMapName);
  }
}

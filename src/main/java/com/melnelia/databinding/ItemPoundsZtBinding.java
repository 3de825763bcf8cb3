/*
 * Binds the item_pounds_zt layout, whose root is a LinearLayout. inflate creates the view tree and
 * hands its root to bind, which collects each required child into a final field. A binding is
 * produced only when every child is present; otherwise bind throws and no partial binding exists.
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

public final class ItemPoundsZtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView reportPounds;

  @NonNull
  public final LinearLayout scanLl;

  /**
   * Takes views that are already resolved; bind is the path that checks they exist.
   */
  public ItemPoundsZtBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView enterTime, @NonNull TextView remark, @NonNull TextView remarkTv,
      @NonNull TextView reportPounds, @NonNull LinearLayout scanLl) {
    this.rootView = rootView;
    this.count = count;
    this.enterTime = enterTime;
    this.remark = remark;
    this.remarkTv = remarkTv;
    this.reportPounds = reportPounds;
    this.scanLl = scanLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoundsZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoundsZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pounds_zt, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoundsZtBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing child. With
    // count present but enterTime absent, the error reports enterTime and the other four children
    // are never searched.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, R.id.enterTime);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, R.id.remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, R.id.remarkTv);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.reportPounds;
      TextView reportPounds = ViewBindings.findChildViewById(rootView, R.id.reportPounds);
      if (reportPounds == null) {
        break missingId;
      }

      id = R.id.scanLl;
      LinearLayout scanLl = ViewBindings.findChildViewById(rootView, R.id.scanLl);
      if (scanLl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, since it is cast here once all six children have
      // been found.
      return new ItemPoundsZtBinding((LinearLayout) rootView, count, enterTime, remark, remarkTv,
          reportPounds, scanLl);
    }
    // getResourceName expands the recorded id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_capacity_config layout by inflating it or wrapping an inflated view, then
 * looking up eight descendant views by id in a fixed order. Both inflate overloads end in bind,
 * which builds the binding or throws on the first id it cannot find. The binding stores these
 * references once in final fields.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityCapacityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final EditText blackEt;

  @NonNull
  public final TextView color;

  @NonNull
  public final EditText colorEt;

  /**
   * Found below the root, so it is a descendant of rootView and never the same object.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView sync;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit1;

  /**
   * Stores the nine views unchecked; only bind proves each one exists.
   */
  public ActivityCapacityConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView black,
      @NonNull EditText blackEt, @NonNull TextView color, @NonNull EditText colorEt,
      @NonNull LinearLayout rootLl, @NonNull TextView sync, @NonNull TextView unit,
      @NonNull TextView unit1) {
    this.rootView = rootView;
    this.black = black;
    this.blackEt = blackEt;
    this.color = color;
    this.colorEt = colorEt;
    this.rootLl = rootLl;
    this.sync = sync;
    this.unit = unit;
    this.unit1 = unit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapacityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapacityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_capacity_config, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapacityConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so if black and sync are both missing, only black is named in
      // the error.
      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blackEt;
      EditText blackEt = ViewBindings.findChildViewById(rootView, id);
      if (blackEt == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorEt;
      EditText colorEt = ViewBindings.findChildViewById(rootView, id);
      if (colorEt == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.sync;
      TextView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityCapacityConfigBinding((LinearLayout) rootView, black, blackEt, color,
          colorEt, rootLl, sync, unit, unit1);
    }
    // id is the first missing view's id here; getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

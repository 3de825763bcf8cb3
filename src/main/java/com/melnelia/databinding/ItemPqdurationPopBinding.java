/*
 * Binds the item_pqduration_pop layout, whose root is a single TextView; bind wraps that view
 * without any child lookup, so both fields refer to the same object.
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

public final class ItemPqdurationPopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView pqTime;

  public ItemPqdurationPopBinding(@NonNull TextView rootView, @NonNull TextView pqTime) {
    this.rootView = rootView;
    this.pqTime = pqTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPqdurationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPqdurationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pqduration_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPqdurationPopBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation bind performs; a root that is not a
    // TextView fails with a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pqTime and rootView are the same TextView, so changes made through either field show through
    // the other.
    TextView pqTime = (TextView) rootView;

    return new ItemPqdurationPopBinding((TextView) rootView, pqTime);
  }
}

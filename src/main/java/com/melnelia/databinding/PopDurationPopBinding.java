/*
 * Maps the pop_duration_pop layout onto final fields: the line and title text views and the
 * pqDurationRcv list, under a LinearLayout root. The inflate overloads inflate the layout and
 * defer to bind. bind resolves all three children before constructing, so getRoot and each field
 * refer to views from the same tree.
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

public final class PopDurationPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView pqDurationRcv;

  @NonNull
  public final TextView title;

  public PopDurationPopBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull RecyclerView pqDurationRcv, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.pqDurationRcv = pqDurationRcv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDurationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDurationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent contributes layout parameters only. The addView below
    // does the attaching and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_duration_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDurationPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a null lookup the block is left with id naming that child. If line is missing,
    // pqDurationRcv and title are never searched.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pqDurationRcv;
      RecyclerView pqDurationRcv = ViewBindings.findChildViewById(rootView, id);
      if (pqDurationRcv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results here when the root is not a LinearLayout.
      return new PopDurationPopBinding((LinearLayout) rootView, line, pqDurationRcv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_noun layout, whose LinearLayout root must hold a RecyclerView with the id nounRcv;
 * inflate creates the tree, and bind either finds that one view or throws.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopNounBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nounRcv;

  private PopNounBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nounRcv) {
    this.rootView = rootView;
    this.nounRcv = nounRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNounBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNounBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, which throws when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.pop_noun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNounBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single check, the only id the exception below can name is R.id.nounRcv.
      id = R.id.nounRcv;
      RecyclerView nounRcv = ViewBindings.findChildViewById(rootView, id);
      if (nounRcv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopNounBinding((LinearLayout) rootView, nounRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

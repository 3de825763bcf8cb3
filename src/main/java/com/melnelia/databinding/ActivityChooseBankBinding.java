/*
 * Binds the activity_choose_bank layout, whose one required child is the bankRcv RecyclerView
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which checks for
 * bankRcv and wraps both views.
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

public final class ActivityChooseBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankRcv;

  public ActivityChooseBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankRcv) {
    this.rootView = rootView;
    this.bankRcv = bankRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is left to addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBankBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean bankRcv is absent, so the thrown message always
    // names that id.
    missingId: {
      id = R.id.bankRcv;
      RecyclerView bankRcv = ViewBindings.findChildViewById(rootView, id);
      if (bankRcv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityChooseBankBinding((LinearLayout) rootView, bankRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_roles layout, whose LinearLayout root holds a makeSure TextView and a roleRcv
 * RecyclerView, and exposes both as fields. The inflate overloads inflate the layout, optionally
 * attach it, then call bind. bind finds the two children in order and throws on the first one
 * missing, naming its resource.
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

public final class DialogRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final RecyclerView roleRcv;

  private DialogRolesBinding(@NonNull LinearLayout rootView, @NonNull TextView makeSure,
      @NonNull RecyclerView roleRcv) {
    this.rootView = rootView;
    this.makeSure = makeSure;
    this.roleRcv = roleRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back, and adds it to parent
    // afterwards only when asked. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRolesBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      // This lookup runs only when makeSure was found; if roleRcv is missing, id names roleRcv in
      // the exception.
      id = R.id.roleRcv;
      RecyclerView roleRcv = ViewBindings.findChildViewById(rootView, id);
      if (roleRcv == null) {
        break missingId;
      }

      // The cast requires the root of dialog_roles to be a LinearLayout.
      return new DialogRolesBinding((LinearLayout) rootView, makeSure, roleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

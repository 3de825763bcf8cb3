/*
 * Binds the item_project_manage layout, a LinearLayout root holding two LinearLayouts, a TextView
 * and a RecyclerView, to typed fields. inflate builds the tree and hands its root to bind. bind
 * checks the four children by id in the order loading, projectPayCompanyName, projectRcv,
 * startLoad. The first one it cannot find stops the bind with a NullPointerException carrying that
 * id's resource name.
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

public final class ItemProjectManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  /**
   * payCompanyName is the view with id projectPayCompanyName; the other fields have the same names
   * as their ids.
   */
  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final RecyclerView projectRcv;

  @NonNull
  public final LinearLayout startLoad;

  public ItemProjectManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull TextView projectPayCompanyName, @NonNull RecyclerView projectRcv,
      @NonNull LinearLayout startLoad) {
    this.rootView = rootView;
    this.loading = loading;
    this.payCompanyName = projectPayCompanyName;
    this.projectRcv = projectRcv;
    this.startLoad = startLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the manual addView
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so the error path after the block can report which
    // lookup failed; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.projectPayCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.projectRcv;
      RecyclerView projectRcv = ViewBindings.findChildViewById(rootView, id);
      if (projectRcv == null) {
        break missingId;
      }

      id = R.id.startLoad;
      LinearLayout startLoad = ViewBindings.findChildViewById(rootView, id);
      if (startLoad == null) {
        break missingId;
      }

      return new ItemProjectManageBinding((LinearLayout) rootView, loading, payCompanyName,
          projectRcv, startLoad);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, which
    // is more useful than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

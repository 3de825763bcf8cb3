/*
 * Binds the item_project_manage_detail layout, a LinearLayout root with two LinearLayouts, two
 * TextViews and a RecyclerView, to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up the children in the order loading, merchantName, orderRcv, payCompanyName,
 * startLoad. It either returns a binding holding all five or throws naming the first id it could
 * not find.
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

public final class ItemProjectManageDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  /**
   * Unlike ItemProjectManageBinding, payCompanyName here comes from an id of the same name, and
   * merchantName and orderRcv sit alongside the loading and startLoad views.
   */
  @NonNull
  public final TextView merchantName;

  @NonNull
  public final RecyclerView orderRcv;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final LinearLayout startLoad;

  public ItemProjectManageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull TextView merchantName,
      @NonNull RecyclerView orderRcv, @NonNull TextView payCompanyName,
      @NonNull LinearLayout startLoad) {
    this.rootView = rootView;
    this.loading = loading;
    this.merchantName = merchantName;
    this.orderRcv = orderRcv;
    this.payCompanyName = payCompanyName;
    this.startLoad = startLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectManageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null: if loading and merchantName are
    // found but orderRcv is not, id holds R.id.orderRcv at the break and the message names it.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderRcv;
      RecyclerView orderRcv = ViewBindings.findChildViewById(rootView, id);
      if (orderRcv == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.startLoad;
      LinearLayout startLoad = ViewBindings.findChildViewById(rootView, id);
      if (startLoad == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ItemProjectManageDetailBinding((LinearLayout) rootView, loading, merchantName,
          orderRcv, payCompanyName, startLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_shop_first layout: a LinearLayout root containing an ImageView, a nested
 * LinearLayout, a SwipeMenuRecyclerView and a TextView. inflate only creates the root and hands it
 * to bind. bind looks up four child ids, reuses the root itself as a fifth reference, then builds
 * the binding. A missing child id produces a NullPointerException naming it.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.melnelia.R;

public final class ItemShopFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shopFirstImage;

  @NonNull
  public final LinearLayout shopFirstLayout;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout shopFirstRootLayout;

  @NonNull
  public final SwipeMenuRecyclerView shopFirstRecycler;

  @NonNull
  public final TextView shopFirstText;

  public ItemShopFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView shopFirstIv,
      @NonNull LinearLayout shopFirstLl, @NonNull LinearLayout shopFirstRoot,
      @NonNull SwipeMenuRecyclerView shopFirstRv, @NonNull TextView shopFirstTv) {
    this.rootView = rootView;
    this.shopFirstImage = shopFirstIv;
    this.shopFirstLayout = shopFirstLl;
    this.shopFirstRootLayout = shopFirstRoot;
    this.shopFirstRecycler = shopFirstRv;
    this.shopFirstText = shopFirstTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable layout params without attaching it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shopFirstIv;
      ImageView shopFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstIv == null) {
        break missingId;
      }

      id = R.id.shopFirstLl;
      LinearLayout shopFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstLl == null) {
        break missingId;
      }

      // No lookup happens here: the root view is used directly, so id is left unchanged and this
      // step can never trigger the missing-id exception.
      LinearLayout shopFirstRoot = (LinearLayout) rootView;

      id = R.id.shopFirstRv;
      SwipeMenuRecyclerView shopFirstRv = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstRv == null) {
        break missingId;
      }

      id = R.id.shopFirstTv;
      TextView shopFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstTv == null) {
        break missingId;
      }

      return new ItemShopFirstBinding((LinearLayout) rootView, shopFirstIv, shopFirstLl,
          shopFirstRoot, shopFirstRv, shopFirstTv);
    }
    // id holds whichever of shopFirstIv, shopFirstLl, shopFirstRv or shopFirstTv failed first; for
    // example, with the image and inner layout present but the recycler absent, the message names
    // shopFirstRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

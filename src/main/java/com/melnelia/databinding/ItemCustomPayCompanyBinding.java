/*
 * Binds the item_custom_pay_company layout, a LinearLayout root holding text views, two nested
 * LinearLayouts and a RecyclerView. inflate creates the tree and hands it to bind. bind resolves
 * each named child in order and returns one binding that holds them. The historyCapacity field is
 * not looked up. It is the root itself cast to LinearLayout, so it and rootView always refer to
 * the same view. A missing child ends bind with an exception naming its id.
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

public final class ItemCustomPayCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView credit;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout historyCapacity;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final RecyclerView projectRcv;

  @NonNull
  public final LinearLayout startLoad;

  public ItemCustomPayCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView credit,
      @NonNull LinearLayout historyCapacity, @NonNull LinearLayout loading, @NonNull TextView money,
      @NonNull TextView payCompanyName, @NonNull RecyclerView projectRcv,
      @NonNull LinearLayout startLoad) {
    this.rootView = rootView;
    this.credit = credit;
    this.historyCapacity = historyCapacity;
    this.loading = loading;
    this.money = money;
    this.payCompanyName = payCompanyName;
    this.projectRcv = projectRcv;
    this.startLoad = startLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPayCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPayCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is attached below, so the return
    // value is always the item view. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_pay_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPayCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup records its id first, so the exception after the labeled block can name the
      // exact view that was missing.
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      // No lookup runs here because historyCapacity is the root. id is not updated, so a later
      // failure still reports the child that was actually missing.
      LinearLayout historyCapacity = (LinearLayout) rootView;

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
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

      // Both the first argument and historyCapacity come from the same cast root, so a root that
      // is not a LinearLayout fails with ClassCastException.
      return new ItemCustomPayCompanyBinding((LinearLayout) rootView, credit, historyCapacity,
          loading, money, payCompanyName, projectRcv, startLoad);
    }
    // Only a break reaches this line, so id holds the last id assigned, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes seven identified children of the activity_sale_choose_settle layout, including a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which resolves every child by ID before constructing the binding, or throws
 * naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySaleChooseSettleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView allChooseIv;

  @NonNull
  public final LinearLayout allChooseLl;

  @NonNull
  public final TextView applySettle;

  @NonNull
  public final TextView chooseOrderTip;

  @NonNull
  public final RecyclerView chooseRcv;

  @NonNull
  public final SmartRefreshLayout chooseSrf;

  @NonNull
  public final TextView settleMoney;

  /**
   * Stores each argument as given, without checks; bind is the path that guarantees all seven were
   * actually found.
   */
  public ActivitySaleChooseSettleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allChooseIv, @NonNull LinearLayout allChooseLl,
      @NonNull TextView applySettle, @NonNull TextView chooseOrderTip,
      @NonNull RecyclerView chooseRcv, @NonNull SmartRefreshLayout chooseSrf,
      @NonNull TextView settleMoney) {
    this.root = rootView;
    this.allChooseIv = allChooseIv;
    this.allChooseLl = allChooseLl;
    this.applySettle = applySettle;
    this.chooseOrderTip = chooseOrderTip;
    this.chooseRcv = chooseRcv;
    this.chooseSrf = chooseSrf;
    this.settleMoney = settleMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySaleChooseSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleChooseSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns the parent rather than the new
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sale_choose_settle, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleChooseSettleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block with id still set to the failed ID; for example, if chooseSrf
    // is absent, id is R.id.chooseSrf.
    missingId: {
      id = R.id.allChooseIv;
      ImageView allChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (allChooseIv == null) {
        break missingId;
      }

      id = R.id.allChooseLl;
      LinearLayout allChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (allChooseLl == null) {
        break missingId;
      }

      id = R.id.applySettle;
      TextView applySettle = ViewBindings.findChildViewById(rootView, id);
      if (applySettle == null) {
        break missingId;
      }

      id = R.id.chooseOrderTip;
      TextView chooseOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrderTip == null) {
        break missingId;
      }

      id = R.id.chooseRcv;
      RecyclerView chooseRcv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRcv == null) {
        break missingId;
      }

      id = R.id.chooseSrf;
      SmartRefreshLayout chooseSrf = ViewBindings.findChildViewById(rootView, id);
      if (chooseSrf == null) {
        break missingId;
      }

      id = R.id.settleMoney;
      TextView settleMoney = ViewBindings.findChildViewById(rootView, id);
      if (settleMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new ActivitySaleChooseSettleBinding((LinearLayout) rootView, allChooseIv, allChooseLl,
          applySettle, chooseOrderTip, chooseRcv, chooseSrf, settleMoney);
    }
    // Resolves the failed numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

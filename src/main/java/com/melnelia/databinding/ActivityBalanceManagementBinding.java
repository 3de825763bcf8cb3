/*
 * Binds the views of the activity_balance_management layout to typed fields. Both inflate methods
 * inflate that layout and hand its root to bind. bind looks up five required children in order and
 * builds an instance only when all of them exist; otherwise it throws with the name of the first
 * missing id. Fields are final and set once by the constructor.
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

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalanceManagementBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind; the layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the element with this id in the layout must be one; the generic
   * lookup result is cast on assignment, and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout balanceIv;

  @NonNull
  public final RecyclerView balanceRecordRcv;

  @NonNull
  public final SmartRefreshLayout balanceRecordSrf;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TitleBar balanceWhiteTb;

  public ActivityBalanceManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceIv, @NonNull RecyclerView balanceRecordRcv,
      @NonNull SmartRefreshLayout balanceRecordSrf, @NonNull TextView balanceValue,
      @NonNull TitleBar balanceWhiteTb) {
    this.rootView = rootView;
    this.balanceIv = balanceIv;
    this.balanceRecordRcv = balanceRecordRcv;
    this.balanceRecordSrf = balanceRecordSrf;
    this.balanceValue = balanceValue;
    this.balanceWhiteTb = balanceWhiteTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached here; attachment, when asked
    // for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both balanceIv and balanceValue are missing, the error
      // names balanceIv.
      id = R.id.balanceIv;
      LinearLayout balanceIv = ViewBindings.findChildViewById(rootView, id);
      if (balanceIv == null) {
        break missingId;
      }

      id = R.id.balanceRecordRcv;
      RecyclerView balanceRecordRcv = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordRcv == null) {
        break missingId;
      }

      id = R.id.balanceRecordSrf;
      SmartRefreshLayout balanceRecordSrf = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordSrf == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.balanceWhiteTb;
      TitleBar balanceWhiteTb = ViewBindings.findChildViewById(rootView, id);
      if (balanceWhiteTb == null) {
        break missingId;
      }

      // Built only after every lookup found a view, so none of the fields is null.
      return new ActivityBalanceManagementBinding((LinearLayout) rootView, balanceIv,
          balanceRecordRcv, balanceRecordSrf, balanceValue, balanceWhiteTb);
    }
    // Only reached through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

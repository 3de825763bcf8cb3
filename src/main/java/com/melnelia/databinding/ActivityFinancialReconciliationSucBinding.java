/*
 * Wraps the activity_financial_reconciliation_suc layout, a LinearLayout root with one required
 * TextView, scanDetail; both inflate overloads end in bind, which throws a NullPointerException
 * naming scanDetail when that view is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityFinancialReconciliationSucBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scanDetail;

  /**
   * Stores both references with no checks; the null check for scanDetail happens only in bind.
   */
  public ActivityFinancialReconciliationSucBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scanDetail) {
    this.rootView = rootView;
    this.scanDetail = scanDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialReconciliationSucBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityFinancialReconciliationSucBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root, so bind receives the LinearLayout and
    // not parent.
    View root = inflater.inflate(R.layout.activity_financial_reconciliation_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialReconciliationSucBinding bind(@NonNull View rootView) {
    // With a single child, one direct check replaces the labeled block used in larger bindings.
    int id = R.id.scanDetail;
    TextView scanDetail = ViewBindings.findChildViewById(rootView, id);
    if (scanDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ActivityFinancialReconciliationSucBinding((LinearLayout) rootView, scanDetail);
  }
}

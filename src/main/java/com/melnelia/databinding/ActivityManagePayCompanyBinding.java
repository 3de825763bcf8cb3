/*
 * Gives typed access to the views of the activity_manage_pay_company layout: an add-company
 * TextView, a SwipeMenuRecyclerView and a SmartRefreshLayout under a LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind, which resolves the three children by id
 * and then constructs the binding. Callers can also call bind directly to wrap a tree inflated
 * elsewhere.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManagePayCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addPayCompany;

  @NonNull
  public final SwipeMenuRecyclerView managePayCompanyRcv;

  @NonNull
  public final SmartRefreshLayout managePayCompanySrf;

  public ActivityManagePayCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPayCompany, @NonNull SwipeMenuRecyclerView managePayCompanyRcv,
      @NonNull SmartRefreshLayout managePayCompanySrf) {
    this.rootView = rootView;
    this.addPayCompany = addPayCompany;
    this.managePayCompanyRcv = managePayCompanyRcv;
    this.managePayCompanySrf = managePayCompanySrf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePayCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePayCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it size the root from parent's
    // layout params without attaching it. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_manage_pay_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePayCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id, so the exception
    // below names the missing view.
    missingId: {
      id = R.id.addPayCompany;
      TextView addPayCompany = ViewBindings.findChildViewById(rootView, id);
      if (addPayCompany == null) {
        break missingId;
      }

      id = R.id.managePayCompanyRcv;
      SwipeMenuRecyclerView managePayCompanyRcv = ViewBindings.findChildViewById(rootView, id);
      if (managePayCompanyRcv == null) {
        break missingId;
      }

      id = R.id.managePayCompanySrf;
      SmartRefreshLayout managePayCompanySrf = ViewBindings.findChildViewById(rootView, id);
      if (managePayCompanySrf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityManagePayCompanyBinding((LinearLayout) rootView, addPayCompany,
          managePayCompanyRcv, managePayCompanySrf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

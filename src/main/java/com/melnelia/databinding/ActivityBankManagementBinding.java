/*
 * Binds the views of the activity_bank_management layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind requires four children (a text view, a RecyclerView, a
 * SmartRefreshLayout and another text view) and throws, naming the first absent id, rather than
 * returning a partial binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBankManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addBank;

  @NonNull
  public final RecyclerView payCompanyCardRcv;

  @NonNull
  public final SmartRefreshLayout payCompanyCardSrf;

  @NonNull
  public final TextView payCompanyName;

  public ActivityBankManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView addBank,
      @NonNull RecyclerView payCompanyCardRcv, @NonNull SmartRefreshLayout payCompanyCardSrf,
      @NonNull TextView payCompanyName) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.payCompanyCardRcv = payCompanyCardRcv;
    this.payCompanyCardSrf = payCompanyCardSrf;
    this.payCompanyName = payCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root handed in by bind.
    return rootView;
  }

  @NonNull
  public static ActivityBankManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_management, parent, false);
    // Attaching after inflation keeps bind working on the layout's own root; with a null parent
    // and attachToParent true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so the error below can name the view that was missing,
      // e.g. R.id.payCompanyCardSrf if only that one is absent.
      id = R.id.addBank;
      TextView addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.payCompanyCardRcv;
      RecyclerView payCompanyCardRcv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyCardRcv == null) {
        break missingId;
      }

      id = R.id.payCompanyCardSrf;
      SmartRefreshLayout payCompanyCardSrf = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyCardSrf == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      // Built only after all four lookups found a view; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityBankManagementBinding((LinearLayout) rootView, addBank, payCompanyCardRcv,
          payCompanyCardSrf, payCompanyName);
    }
    // Turns the first missing numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

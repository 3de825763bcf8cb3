/*
 * Gives typed access to eighteen children of the activity_sale_apply_settle layout, whose root is
 * a LinearLayout. inflate creates the view tree and passes it to bind. bind looks up each child by
 * resource ID in a fixed order and constructs the binding only when every one is present;
 * otherwise it throws with the name of the first missing ID. Two children, productLine and
 * totalLine, are not stored as plain views: each is wrapped in its own ViewDividerDashLineBinding,
 * so this binding nests two others.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySaleApplySettleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final RecyclerView applyProductRcv;

  @NonNull
  public final TextView confirmSettle;

  /**
   * Holds the view whose resource ID is del; the field is named delete while the constructor
   * parameter and ID use del.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView payCompanyName;

  @NonNull
  public final TextView payCompanyNameTv;

  @NonNull
  public final TextView producedCount;

  @NonNull
  public final TextView producedCountTv;

  /**
   * A nested binding built from the view with ID productLine rather than the view itself; that
   * view is reached through this binding.
   */
  @NonNull
  public final ViewDividerDashLineBinding productLine;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView settleMoney;

  /**
   * Same arrangement as productLine, built from the view with ID totalLine.
   */
  @NonNull
  public final ViewDividerDashLineBinding totalLine;

  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyTv;

  /**
   * Arguments are stored in the order received; the fifth, del, becomes the delete field, and the
   * two dash-line arguments are bindings, not views.
   */
  public ActivitySaleApplySettleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPic, @NonNull RecyclerView applyProductRcv,
      @NonNull TextView confirmSettle, @NonNull TextView del, @NonNull TextView payCompanyName,
      @NonNull TextView payCompanyNameTv, @NonNull TextView producedCount,
      @NonNull TextView producedCountTv, @NonNull ViewDividerDashLineBinding productLine,
      @NonNull LinearLayout productLl, @NonNull TextView projectName,
      @NonNull TextView projectNameTv, @NonNull EditText reason, @NonNull TextView settleMoney,
      @NonNull ViewDividerDashLineBinding totalLine, @NonNull LinearLayout totalLl,
      @NonNull TextView totalMoney, @NonNull TextView totalMoneyTv) {
    this.root = rootView;
    this.addPic = addPic;
    this.applyProductRcv = applyProductRcv;
    this.confirmSettle = confirmSettle;
    this.delete = del;
    this.payCompanyName = payCompanyName;
    this.payCompanyNameTv = payCompanyNameTv;
    this.producedCount = producedCount;
    this.producedCountTv = producedCountTv;
    this.productLine = productLine;
    this.productLl = productLl;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.reason = reason;
    this.settleMoney = settleMoney;
    this.totalLine = totalLine;
    this.totalLl = totalLl;
    this.totalMoney = totalMoney;
    this.totalMoneyTv = totalMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored LinearLayout root, the same instance on every call.
    return root;
  }

  @NonNull
  public static ActivitySaleApplySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleApplySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because inflating with attach true would return the parent instead of
    // the new root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sale_apply_settle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleApplySettleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break exits this block with id set to the ID just looked up, which is what the error
    // path reports.
    missingId: {
      id = R.id.addPic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.applyProductRcv;
      RecyclerView applyProductRcv = ViewBindings.findChildViewById(rootView, id);
      if (applyProductRcv == null) {
        break missingId;
      }

      id = R.id.confirmSettle;
      TextView confirmSettle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSettle == null) {
        break missingId;
      }

      // The layout's ID is del, but the result is kept in a local named delete to match the field.
      id = R.id.del;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      id = R.id.payCompanyNameTv;
      TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.producedCount;
      TextView producedCount = ViewBindings.findChildViewById(rootView, id);
      if (producedCount == null) {
        break missingId;
      }

      id = R.id.producedCountTv;
      TextView producedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (producedCountTv == null) {
        break missingId;
      }

      id = R.id.productLine;
      // Fetched as a plain View, since it is only handed to ViewDividerDashLineBinding.bind and
      // never stored directly.
      View productLine = ViewBindings.findChildViewById(rootView, id);
      if (productLine == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before later lookups; if a
      // later ID is missing, it is discarded with everything else.
      ViewDividerDashLineBinding binding_productLine = ViewDividerDashLineBinding.bind(productLine);

      id = R.id.productLl;
      LinearLayout productLl = ViewBindings.findChildViewById(rootView, id);
      if (productLl == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.settleMoney;
      TextView settleMoney = ViewBindings.findChildViewById(rootView, id);
      if (settleMoney == null) {
        break missingId;
      }

      id = R.id.totalLine;
      View totalLine = ViewBindings.findChildViewById(rootView, id);
      if (totalLine == null) {
        break missingId;
      }
      // Second nested binding, built the same way; if totalLl, totalMoney or totalMoneyTv is then
      // missing, both nested bindings are dropped and the exception reports that later ID.
      ViewDividerDashLineBinding binding_totalLine = ViewDividerDashLineBinding.bind(totalLine);

      id = R.id.totalLl;
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.totalMoneyTv;
      TextView totalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      // The nested bindings, not raw views, fill the productLine and totalLine slots; the cast
      // throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySaleApplySettleBinding((LinearLayout) rootView, addPic, applyProductRcv,
          confirmSettle, delete, payCompanyName, payCompanyNameTv, producedCount, producedCountTv,
          binding_productLine, productLl, projectName, projectNameTv, reason, settleMoney,
          binding_totalLine, totalLl, totalMoney, totalMoneyTv);
    }
    // Runs only after a break; for example, if reason is missing, id equals R.id.reason and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

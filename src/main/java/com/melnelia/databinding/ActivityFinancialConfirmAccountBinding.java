/*
 * Binds the activity_financial_confirm_account layout. It holds its LinearLayout root and nine
 * children, among them one EditText, two ConstraintLayouts and six TextViews, as public final
 * fields. Inflation always passes through bind, which resolves every child before the constructor
 * runs, so every field of a returned binding is non-null. When a child is absent, bind throws a
 * NullPointerException that names the first one missing in its fixed lookup order. The binding
 * owns none of the views and keeps no state apart from these references.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityFinancialConfirmAccountBinding implements ViewBinding {
  /**
   * This is the top-level view cast from bind's argument, and getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView arrivePrice;

  @NonNull
  public final ConstraintLayout arrivePriceCsl;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final ConstraintLayout arriveTimeCsl;

  @NonNull
  public final TextView arriveTimeTv;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView transPic;

  @NonNull
  public final TextView transRemark;

  /**
   * This is a plain field-by-field copy with no validation. The arguments must follow the order
   * bind passes them, from arrivePrice through transRemark.
   */
  public ActivityFinancialConfirmAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivePrice, @NonNull ConstraintLayout arrivePriceCsl,
      @NonNull TextView arriveTime, @NonNull ConstraintLayout arriveTimeCsl,
      @NonNull TextView arriveTimeTv, @NonNull EditText reason, @NonNull TextView submit,
      @NonNull TextView transPic, @NonNull TextView transRemark) {
    this.root = rootView;
    this.arrivePrice = arrivePrice;
    this.arrivePriceCsl = arrivePriceCsl;
    this.arriveTime = arriveTime;
    this.arriveTimeCsl = arriveTimeCsl;
    this.arriveTimeTv = arriveTimeTv;
    this.reason = reason;
    this.submit = submit;
    this.transPic = transPic;
    this.transRemark = transRemark;
  }

  /**
   * This returns the stored root directly, so repeated calls cost nothing and always yield the
   * same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFinancialConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root's layout attributes are not turned into
    // container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the call returns the inflated root itself. With true, LayoutInflater
    // would return parent, and bind would then search the wrong view.
    View view = inflater.inflate(R.layout.activity_financial_confirm_account, parent, false);
    if (attachToParent) {
      // The parent is attached by hand after inflation, so a null parent with attachToParent set
      // to true cannot work.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityFinancialConfirmAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups share one id variable, which is updated before each search so that a break
    // carries the id of the child that failed.
    missingId: {
      id = R.id.arrivePrice;
      TextView arrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (arrivePrice == null) {
        break missingId;
      }

      id = R.id.arrivePriceCsl;
      ConstraintLayout arrivePriceCsl = ViewBindings.findChildViewById(rootView, id);
      if (arrivePriceCsl == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveTimeCsl;
      ConstraintLayout arriveTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeCsl == null) {
        break missingId;
      }

      id = R.id.arriveTimeTv;
      TextView arriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeTv == null) {
        break missingId;
      }

      id = R.id.reason;
      // reason is typed as an EditText, so the layout element with this id must be an EditText or
      // a subclass of it.
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.transPic;
      TextView transPic = ViewBindings.findChildViewById(rootView, id);
      if (transPic == null) {
        break missingId;
      }

      id = R.id.transRemark;
      TextView transRemark = ViewBindings.findChildViewById(rootView, id);
      if (transRemark == null) {
        break missingId;
      }

      // The cast on rootView requires the layout's root to be a LinearLayout.
      return new ActivityFinancialConfirmAccountBinding((LinearLayout) rootView, arrivePrice,
          arrivePriceCsl, arriveTime, arriveTimeCsl, arriveTimeTv, reason, submit, transPic,
          transRemark);
    }
    // For example, if the first five lookups succeed and reason is absent, id is R.id.reason. The
    // lookups for submit, transPic and transRemark never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

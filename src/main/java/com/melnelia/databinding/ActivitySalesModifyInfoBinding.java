/*
 * Binds the views of the activity_sales_modify_info layout to typed final fields for direct
 * access. The inflate overloads build the view tree from the layout resource, optionally add it to
 * a parent, and pass the root to bind. bind finds twenty-one descendants by id: eleven TextViews,
 * nine ConstraintLayouts and one LinearLayout. It hands them, with the root cast to LinearLayout,
 * to the constructor. The object keeps no state beyond these references. Any id absent from the
 * layout makes bind throw, so a binding never exists with an unfilled field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySalesModifyInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deliveryTime;

  /**
   * Each ConstraintLayout and TextView pair sharing a name prefix is exposed as two separate
   * fields. bind finds each one independently by its own id anywhere under the root, so where they
   * sit relative to each other in the layout does not affect lookup.
   */
  @NonNull
  public final ConstraintLayout deliveryTimeCsl;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView projectCompany;

  @NonNull
  public final ConstraintLayout projectCompanyCsl;

  @NonNull
  public final TextView projectContactName;

  @NonNull
  public final ConstraintLayout projectContactNameCsl;

  @NonNull
  public final TextView projectContactPhone;

  @NonNull
  public final ConstraintLayout projectContactPhoneCsl;

  @NonNull
  public final LinearLayout projectInfoLl;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ConstraintLayout projectNameCsl;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final ConstraintLayout receiveAddressCsl;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final ConstraintLayout sceneContactCls1;

  @NonNull
  public final ConstraintLayout sceneContactCls2;

  @NonNull
  public final TextView sceneContactName;

  @NonNull
  public final TextView sceneContactPhone;

  @NonNull
  public final TextView sceneMode;

  @NonNull
  public final ConstraintLayout sceneModeCsl;

  /**
   * Copies each argument into its field without validation. Going through bind guarantees every
   * argument is a non-null view found under the root, while direct callers must supply non-null
   * views themselves.
   */
  public ActivitySalesModifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryTime, @NonNull ConstraintLayout deliveryTimeCsl,
      @NonNull TextView deliveryTimeTv, @NonNull TextView projectCompany,
      @NonNull ConstraintLayout projectCompanyCsl, @NonNull TextView projectContactName,
      @NonNull ConstraintLayout projectContactNameCsl, @NonNull TextView projectContactPhone,
      @NonNull ConstraintLayout projectContactPhoneCsl, @NonNull LinearLayout projectInfoLl,
      @NonNull TextView projectName, @NonNull ConstraintLayout projectNameCsl,
      @NonNull TextView receiveAddress, @NonNull ConstraintLayout receiveAddressCsl,
      @NonNull TextView receiveAddressTv, @NonNull ConstraintLayout sceneContactCls1,
      @NonNull ConstraintLayout sceneContactCls2, @NonNull TextView sceneContactName,
      @NonNull TextView sceneContactPhone, @NonNull TextView sceneMode,
      @NonNull ConstraintLayout sceneModeCsl) {
    this.rootView = rootView;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeCsl = deliveryTimeCsl;
    this.deliveryTimeTv = deliveryTimeTv;
    this.projectCompany = projectCompany;
    this.projectCompanyCsl = projectCompanyCsl;
    this.projectContactName = projectContactName;
    this.projectContactNameCsl = projectContactNameCsl;
    this.projectContactPhone = projectContactPhone;
    this.projectContactPhoneCsl = projectContactPhoneCsl;
    this.projectInfoLl = projectInfoLl;
    this.projectName = projectName;
    this.projectNameCsl = projectNameCsl;
    this.receiveAddress = receiveAddress;
    this.receiveAddressCsl = receiveAddressCsl;
    this.receiveAddressTv = receiveAddressTv;
    this.sceneContactCls1 = sceneContactCls1;
    this.sceneContactCls2 = sceneContactCls2;
    this.sceneContactName = sceneContactName;
    this.sceneContactPhone = sceneContactPhone;
    this.sceneMode = sceneMode;
    this.sceneModeCsl = sceneModeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout attributes have no
    // container to be resolved against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the return value is the inflated root and not the
    // parent. The parent, if any, only supplies layout params, and attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.activity_sales_modify_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a missing id makes bind throw after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesModifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block exits early at the first missing view, skipping the return, and falls through to
    // the throw below with id left at the failing lookup. The order of lookups therefore decides
    // which id is reported when several are missing: if both projectName and sceneMode are absent,
    // only projectName is named, since it is looked up first.
    missingId: {
      id = R.id.deliveryTime;
      // The generic return of findChildViewById is cast to the declared type here, so a view with
      // this id but of another class fails with ClassCastException rather than returning null.
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeCsl;
      ConstraintLayout deliveryTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeCsl == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.projectCompany;
      TextView projectCompany = ViewBindings.findChildViewById(rootView, id);
      if (projectCompany == null) {
        break missingId;
      }

      id = R.id.projectCompanyCsl;
      ConstraintLayout projectCompanyCsl = ViewBindings.findChildViewById(rootView, id);
      if (projectCompanyCsl == null) {
        break missingId;
      }

      id = R.id.projectContactName;
      TextView projectContactName = ViewBindings.findChildViewById(rootView, id);
      if (projectContactName == null) {
        break missingId;
      }

      id = R.id.projectContactNameCsl;
      ConstraintLayout projectContactNameCsl = ViewBindings.findChildViewById(rootView, id);
      if (projectContactNameCsl == null) {
        break missingId;
      }

      id = R.id.projectContactPhone;
      TextView projectContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (projectContactPhone == null) {
        break missingId;
      }

      id = R.id.projectContactPhoneCsl;
      ConstraintLayout projectContactPhoneCsl = ViewBindings.findChildViewById(rootView, id);
      if (projectContactPhoneCsl == null) {
        break missingId;
      }

      id = R.id.projectInfoLl;
      // The LinearLayout among the bound views, looked up like the others; only its type differs.
      LinearLayout projectInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoLl == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameCsl;
      ConstraintLayout projectNameCsl = ViewBindings.findChildViewById(rootView, id);
      if (projectNameCsl == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receiveAddressCsl;
      ConstraintLayout receiveAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressCsl == null) {
        break missingId;
      }

      id = R.id.receiveAddressTv;
      TextView receiveAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressTv == null) {
        break missingId;
      }

      id = R.id.sceneContactCls1;
      ConstraintLayout sceneContactCls1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactCls1 == null) {
        break missingId;
      }

      id = R.id.sceneContactCls2;
      ConstraintLayout sceneContactCls2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactCls2 == null) {
        break missingId;
      }

      id = R.id.sceneContactName;
      TextView sceneContactName = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactName == null) {
        break missingId;
      }

      id = R.id.sceneContactPhone;
      TextView sceneContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactPhone == null) {
        break missingId;
      }

      id = R.id.sceneMode;
      TextView sceneMode = ViewBindings.findChildViewById(rootView, id);
      if (sceneMode == null) {
        break missingId;
      }

      id = R.id.sceneModeCsl;
      ConstraintLayout sceneModeCsl = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeCsl == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast throws
      // ClassCastException if bind was handed a view that is not a LinearLayout.
      return new ActivitySalesModifyInfoBinding((LinearLayout) rootView, deliveryTime,
          deliveryTimeCsl, deliveryTimeTv, projectCompany, projectCompanyCsl, projectContactName,
          projectContactNameCsl, projectContactPhone, projectContactPhoneCsl, projectInfoLl,
          projectName, projectNameCsl, receiveAddress, receiveAddressCsl, receiveAddressTv,
          sceneContactCls1, sceneContactCls2, sceneContactName, sceneContactPhone, sceneMode,
          sceneModeCsl);
    }
    // Resolves the last id tried into its full resource name, in package:type/entry form, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

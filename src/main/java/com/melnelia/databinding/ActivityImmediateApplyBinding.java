/*
 * Holds typed references to the nineteen views of the activity_immediate_apply layout, with a
 * LinearLayout as root. The inflate overloads build the layout and send its root to bind. bind
 * looks up eighteen required child ids one by one and, only when all are present, passes them with
 * the root to the constructor, which stores each in a final field. The first id that cannot be
 * found ends the lookups and raises an exception naming it, so a returned binding never has a null
 * field.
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

public final class ActivityImmediateApplyBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyImmediate;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailCsl;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final ConstraintLayout invoiceCsl;

  @NonNull
  public final TextView invoiceTv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Seventeen of the arguments are TextView or ConstraintLayout, so misordered arguments still
   * compile but bind views to the wrong fields; bind supplies them in the same order they are
   * declared.
   */
  public ActivityImmediateApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyImmediate, @NonNull TextView completeTime, @NonNull TextView email,
      @NonNull ConstraintLayout emailCsl, @NonNull TextView emailTv, @NonNull TextView invoice,
      @NonNull ConstraintLayout invoiceCsl, @NonNull TextView invoiceTv, @NonNull TextView money,
      @NonNull TextView noTv, @NonNull LinearLayout orderLl, @NonNull TextView orderNo,
      @NonNull TextView projectName, @NonNull TextView projectTv, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.applyImmediate = applyImmediate;
    this.completeTime = completeTime;
    this.email = email;
    this.emailCsl = emailCsl;
    this.emailTv = emailTv;
    this.invoice = invoice;
    this.invoiceCsl = invoiceCsl;
    this.invoiceTv = invoiceTv;
    this.money = money;
    this.noTv = noTv;
    this.orderLl = orderLl;
    this.orderNo = orderNo;
    this.projectName = projectName;
    this.projectTv = projectTv;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root instead of the parent; parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_immediate_apply, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediateApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so a break leaves id set to the missing view, e.g.
    // R.id.remarkCsl if that container is absent, and no later lookups run.
    missingId: {
      id = R.id.applyImmediate;
      TextView applyImmediate = ViewBindings.findChildViewById(rootView, id);
      if (applyImmediate == null) {
        break missingId;
      }

      id = R.id.completeTime;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailCsl;
      ConstraintLayout emailCsl = ViewBindings.findChildViewById(rootView, id);
      if (emailCsl == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoiceCsl;
      ConstraintLayout invoiceCsl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCsl == null) {
        break missingId;
      }

      id = R.id.invoiceTv;
      TextView invoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTv == null) {
        break missingId;
      }

      // Looked up in the same fixed order as the fields; a layout that drops this view fails here
      // even if later views exist.
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.orderLl;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectTv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkCsl;
      ConstraintLayout remarkCsl = ViewBindings.findChildViewById(rootView, id);
      if (remarkCsl == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Every one of the eighteen lookups returned a view, so the binding can be built with all
      // fields non-null.
      return new ActivityImmediateApplyBinding((LinearLayout) rootView, applyImmediate,
          completeTime, email, emailCsl, emailTv, invoice, invoiceCsl, invoiceTv, money, noTv,
          orderLl, orderNo, projectName, projectTv, remark, remarkCsl, remarkTv, timeTv);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // view; only one missing id is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

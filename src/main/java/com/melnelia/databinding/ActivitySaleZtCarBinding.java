/*
 * Holds typed references to the views of the activity_sale_zt_car layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind looks up twenty-seven child views by id and passes them, with the root, to the constructor.
 * All fields are final, so a binding keeps pointing at the same views for its whole life. bind
 * rejects a layout whose root is not a LinearLayout, or that lacks any of the listed ids.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each instance covers exactly one view tree; getRoot returns the same LinearLayout that was
 * handed to bind.
 */
public final class ActivitySaleZtCarBinding implements ViewBinding {
  /**
   * Set from the bound root itself, not from a child lookup, so it is the very view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView assignZT;

  @NonNull
  public final TextView chooseZTCar;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final ConstraintLayout enterCsl;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView firstLevel;

  @NonNull
  public final ConstraintLayout firstLevelCsl;

  @NonNull
  public final TextView firstLevelTv;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView planNo;

  @NonNull
  public final TextView planNoTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView saleRemark;

  @NonNull
  public final ConstraintLayout saleRemarkCsl;

  @NonNull
  public final TextView saleRemarkTv;

  /**
   * Typed as the swipe-menu RecyclerView from the com.aitsuki.swipe library, so callers get its
   * swipe API without a cast.
   */
  @NonNull
  public final SwipeMenuRecyclerView saleZTRcv;

  /**
   * Typed as the SmartRefreshLayout from the scwang library, ready for refresh and load-more
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout saleZTSrf;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Stores each reference as given, with no lookup or null check. bind is the path that ensures
   * every argument is a non-null view from the same tree. Views from different trees passed in
   * directly would give fields that disagree with getRoot.
   */
  public ActivitySaleZtCarBinding(@NonNull LinearLayout rootView, @NonNull TextView assignZT,
      @NonNull TextView chooseZTCar, @NonNull TextView count, @NonNull ConstraintLayout countCsl,
      @NonNull ConstraintLayout enterCsl, @NonNull TextView enterTime, @NonNull TextView firstLevel,
      @NonNull ConstraintLayout firstLevelCsl, @NonNull TextView firstLevelTv,
      @NonNull TextView merchantName, @NonNull TextView merchantNameTv, @NonNull TextView planNo,
      @NonNull TextView planNoTv, @NonNull TextView productName, @NonNull TextView productNameTv,
      @NonNull TextView projectName, @NonNull TextView projectNameTv, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv, @NonNull TextView saleRemark,
      @NonNull ConstraintLayout saleRemarkCsl, @NonNull TextView saleRemarkTv,
      @NonNull SwipeMenuRecyclerView saleZTRcv, @NonNull SmartRefreshLayout saleZTSrf,
      @NonNull TextView time, @NonNull ConstraintLayout timeCsl) {
    this.root = rootView;
    this.assignZT = assignZT;
    this.chooseZTCar = chooseZTCar;
    this.count = count;
    this.countCsl = countCsl;
    this.enterCsl = enterCsl;
    this.enterTime = enterTime;
    this.firstLevel = firstLevel;
    this.firstLevelCsl = firstLevelCsl;
    this.firstLevelTv = firstLevelTv;
    this.merchantName = merchantName;
    this.merchantNameTv = merchantNameTv;
    this.planNo = planNo;
    this.planNoTv = planNoTv;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.projectName = projectName;
    this.projectNameTv = projectNameTv;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.saleRemark = saleRemark;
    this.saleRemarkCsl = saleRemarkCsl;
    this.saleRemarkTv = saleRemarkTv;
    this.saleZTRcv = saleZTRcv;
    this.saleZTSrf = saleZTSrf;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root, and
   * the root's layout_ attributes are not applied until the caller attaches it.
   */
  @NonNull
  public static ActivitySaleZtCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleZtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below so that the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sale_zt_car, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent is true, and
    // it stays there.
    return bind(root);
  }

  @NonNull
  public static ActivitySaleZtCarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break out past the return. Control then falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup, so at a break it names the view that was not found.
      id = R.id.assignZT;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared variable type, so a view with this id but a different class raises
      // ClassCastException instead of returning null.
      TextView assignZT = ViewBindings.findChildViewById(rootView, id);
      if (assignZT == null) {
        break missingId;
      }

      id = R.id.chooseZTCar;
      TextView chooseZTCar = ViewBindings.findChildViewById(rootView, id);
      if (chooseZTCar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countCsl;
      ConstraintLayout countCsl = ViewBindings.findChildViewById(rootView, id);
      if (countCsl == null) {
        break missingId;
      }

      id = R.id.enterCsl;
      ConstraintLayout enterCsl = ViewBindings.findChildViewById(rootView, id);
      if (enterCsl == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.firstLevel;
      TextView firstLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstLevel == null) {
        break missingId;
      }

      id = R.id.firstLevelCsl;
      ConstraintLayout firstLevelCsl = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelCsl == null) {
        break missingId;
      }

      id = R.id.firstLevelTv;
      TextView firstLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelTv == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.planNo;
      TextView planNo = ViewBindings.findChildViewById(rootView, id);
      if (planNo == null) {
        break missingId;
      }

      id = R.id.planNoTv;
      TextView planNoTv = ViewBindings.findChildViewById(rootView, id);
      if (planNoTv == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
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

      id = R.id.saleRemark;
      TextView saleRemark = ViewBindings.findChildViewById(rootView, id);
      if (saleRemark == null) {
        break missingId;
      }

      id = R.id.saleRemarkCsl;
      ConstraintLayout saleRemarkCsl = ViewBindings.findChildViewById(rootView, id);
      if (saleRemarkCsl == null) {
        break missingId;
      }

      id = R.id.saleRemarkTv;
      TextView saleRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (saleRemarkTv == null) {
        break missingId;
      }

      id = R.id.saleZTRcv;
      SwipeMenuRecyclerView saleZTRcv = ViewBindings.findChildViewById(rootView, id);
      if (saleZTRcv == null) {
        break missingId;
      }

      id = R.id.saleZTSrf;
      SmartRefreshLayout saleZTSrf = ViewBindings.findChildViewById(rootView, id);
      if (saleZTSrf == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
      if (timeCsl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Arguments
      // must stay in the constructor's parameter order, because many of them share the TextView
      // type and a swap would still compile.
      return new ActivitySaleZtCarBinding((LinearLayout) rootView, assignZT, chooseZTCar, count,
          countCsl, enterCsl, enterTime, firstLevel, firstLevelCsl, firstLevelTv, merchantName,
          merchantNameTv, planNo, planNoTv, productName, productNameTv, projectName, projectNameTv,
          remark, remarkCsl, remarkTv, saleRemark, saleRemarkCsl, saleRemarkTv, saleZTRcv, saleZTSrf,
          time, timeCsl);
    }
    // Example: if the layout lacks countCsl, the checks for assignZT, chooseZTCar and count pass.
    // The break leaves id at R.id.countCsl, and getResourceName returns it in package:type/entry
    // form, ending in id/countCsl.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind or inflate time, before
    // any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

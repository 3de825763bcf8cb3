/*
 * Builds a typed holder for the views of the head_captain_detail layout. The inflate overloads
 * turn the layout into a view tree, bind looks up each required descendant by id, and the
 * constructor stores the found views in public final fields. Both inflate overloads go through
 * bind, so they run the same lookups. Callers then read the fields directly instead of repeating
 * findViewById. If a required view is absent, bind throws rather than returning a partly filled
 * object, so every field of a binding made by these factories refers to a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot. The class and all
 * its fields are final, so the references never change after construction.
 */
public final class HeadCaptainDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field holds the view that bind found under the R.id constant of the same name.
   * AbnormalRcv keeps the capital letter of its constant.
   */
  @NonNull
  public final RecyclerView AbnormalRcv;

  @NonNull
  public final ConstraintLayout abnormalCsl;

  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCsl;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView assignCar;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView dispatchStatus;

  @NonNull
  public final TextView dispatchStatusHint;

  @NonNull
  public final TextView duration;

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
  public final TextView fleet;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final TextView fleetTv;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView planNo;

  @NonNull
  public final TextView planNoTv;

  @NonNull
  public final ImageView productDetailArrow;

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

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  public HeadCaptainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView AbnormalRcv, @NonNull ConstraintLayout abnormalCsl,
      @NonNull LinearLayout abnormalLl, @NonNull TextView address,
      @NonNull ConstraintLayout addressCsl, @NonNull TextView addressTip,
      @NonNull TextView addressTv, @NonNull TextView assignCar, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView dispatchStatus,
      @NonNull TextView dispatchStatusHint, @NonNull TextView duration,
      @NonNull ConstraintLayout enterCsl, @NonNull TextView enterTime,
      @NonNull TextView firstLevel, @NonNull ConstraintLayout firstLevelCsl,
      @NonNull TextView firstLevelTv, @NonNull TextView fleet, @NonNull ConstraintLayout fleetCsl,
      @NonNull TextView fleetTv, @NonNull TextView merchantName,
      @NonNull TextView merchantNameTv, @NonNull TextView planNo,
      @NonNull TextView planNoTv, @NonNull ImageView productDetailArrow,
      @NonNull TextView productName, @NonNull TextView productNameTv,
      @NonNull TextView projectName, @NonNull TextView projectNameTv, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull TextView saleRemark, @NonNull ConstraintLayout saleRemarkCsl,
      @NonNull TextView saleRemarkTv, @NonNull TextView time, @NonNull ConstraintLayout timeCsl) {
    // Many parameters share the type TextView or ConstraintLayout. Swapping two such arguments in
    // a call would still compile and would quietly put the wrong view in a field.
    this.rootView = rootView;
    this.AbnormalRcv = AbnormalRcv;
    this.abnormalCsl = abnormalCsl;
    this.abnormalLl = abnormalLl;
    this.address = address;
    this.addressCsl = addressCsl;
    this.addressTip = addressTip;
    this.addressTv = addressTv;
    this.assignCar = assignCar;
    this.count = count;
    this.countCsl = countCsl;
    this.dispatchStatus = dispatchStatus;
    this.dispatchStatusHint = dispatchStatusHint;
    this.duration = duration;
    this.enterCsl = enterCsl;
    this.enterTime = enterTime;
    this.firstLevel = firstLevel;
    this.firstLevelCsl = firstLevelCsl;
    this.firstLevelTv = firstLevelTv;
    this.fleet = fleet;
    this.fleetCsl = fleetCsl;
    this.fleetTv = fleetTv;
    this.merchantName = merchantName;
    this.merchantNameTv = merchantNameTv;
    this.planNo = planNo;
    this.planNoTv = planNoTv;
    this.productDetailArrow = productDetailArrow;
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
    this.time = time;
    this.timeCsl = timeCsl;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the view is never
   * attached and has no parent to build layout params from.
   */
  @NonNull
  public static HeadCaptainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static HeadCaptainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent while
    // leaving the view detached. The returned view is therefore the layout's own top view rather
    // than parent, and bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.head_captain_detail, parent, false);
    // When requested, the view is added as the last child of parent before the lookups run. bind
    // searches only below root, so attaching first does not change which views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in a fixed order and builds the binding from them.
   * rootView must be a LinearLayout; otherwise the final cast throws ClassCastException, even
   * after all lookups succeed.
   */
  @NonNull
  public static HeadCaptainDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the constructor call and falls through to the exception code. For example,
    // if abnormalCsl is missing, id is R.id.abnormalCsl when the break runs. That id is reported
    // even if later views such as timeCsl are also missing, because no later lookup runs.
    missingId: {
      // id is set before each lookup, so it already holds the right constant when the break that
      // follows jumps out.
      id = R.id.AbnormalRcv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. Its generic result is cast to the local
      // variable's type, so a view of another class under this id throws ClassCastException here
      // instead of yielding null.
      RecyclerView AbnormalRcv = ViewBindings.findChildViewById(rootView, id);
      if (AbnormalRcv == null) {
        break missingId;
      }

      id = R.id.abnormalCsl;
      ConstraintLayout abnormalCsl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalCsl == null) {
        break missingId;
      }

      id = R.id.abnormalLl;
      LinearLayout abnormalLl = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLl == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCsl;
      ConstraintLayout addressCsl = ViewBindings.findChildViewById(rootView, id);
      if (addressCsl == null) {
        break missingId;
      }

      id = R.id.addressTip;
      TextView addressTip = ViewBindings.findChildViewById(rootView, id);
      if (addressTip == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.assignCar;
      TextView assignCar = ViewBindings.findChildViewById(rootView, id);
      if (assignCar == null) {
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

      id = R.id.dispatchStatus;
      TextView dispatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (dispatchStatus == null) {
        break missingId;
      }

      id = R.id.dispatchStatusHint;
      TextView dispatchStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (dispatchStatusHint == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.fleet;
      TextView fleet = ViewBindings.findChildViewById(rootView, id);
      if (fleet == null) {
        break missingId;
      }

      id = R.id.fleetCsl;
      ConstraintLayout fleetCsl = ViewBindings.findChildViewById(rootView, id);
      if (fleetCsl == null) {
        break missingId;
      }

      id = R.id.fleetTv;
      TextView fleetTv = ViewBindings.findChildViewById(rootView, id);
      if (fleetTv == null) {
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

      id = R.id.productDetailArrow;
      ImageView productDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (productDetailArrow == null) {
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

      // Reaching this line means every lookup succeeded and all arguments are non-null. The
      // arguments must follow the constructor's parameter order exactly.
      return new HeadCaptainDetailBinding((LinearLayout) rootView, AbnormalRcv, abnormalCsl,
          abnormalLl, address, addressCsl, addressTip, addressTv, assignCar, count, countCsl,
          dispatchStatus, dispatchStatusHint, duration, enterCsl, enterTime, firstLevel,
          firstLevelCsl, firstLevelTv, fleet, fleetCsl, fleetTv, merchantName, merchantNameTv,
          planNo, planNoTv, productDetailArrow, productName, productNameTv, projectName,
          projectNameTv, remark, remarkCsl, remarkTv, saleRemark, saleRemarkCsl, saleRemarkTv, time,
          timeCsl);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, so the message shows a name rather than a number. It would itself throw
    // Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message is the fixed prefix followed by the
    // resource name, and no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

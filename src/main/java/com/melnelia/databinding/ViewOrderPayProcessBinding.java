/*
 * Gives typed access to the views of the view_order_pay_process layout: a LinearLayout root with
 * fourteen required children. These are six TextViews, three ConstraintLayouts, two LinearLayouts,
 * a RecyclerView, an ImageFilterView and an ImageView. The static inflate overloads inflate the
 * layout and pass its root to bind, which callers can also use directly on an existing view. bind
 * resolves every child by ID in declaration order and creates the immutable binding only when all
 * of them are found. Otherwise it throws, naming the first ID it could not find.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ViewOrderPayProcessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivePrice;

  @NonNull
  public final ConstraintLayout arrivePriceCsl;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final ConstraintLayout arriveTimeCsl;

  /**
   * Only the RecyclerView reference is handed out. Nothing here sets an adapter or layout manager,
   * so the caller must do that before it shows items.
   */
  @NonNull
  public final RecyclerView financialRcv;

  @NonNull
  public final ImageFilterView payIv;

  @NonNull
  public final TextView payNoImg;

  @NonNull
  public final ConstraintLayout payProcessCsl;

  @NonNull
  public final LinearLayout payProcessLl;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final ImageView processExpandIv;

  @NonNull
  public final TextView tansRemark;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLl;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes a
   * non-null view for every parameter.
   */
  private ViewOrderPayProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivePrice, @NonNull ConstraintLayout arrivePriceCsl,
      @NonNull TextView arriveTime, @NonNull ConstraintLayout arriveTimeCsl,
      @NonNull RecyclerView financialRcv, @NonNull ImageFilterView payIv,
      @NonNull TextView payNoImg, @NonNull ConstraintLayout payProcessCsl,
      @NonNull LinearLayout payProcessLl, @NonNull TextView payStatus,
      @NonNull ImageView processExpandIv, @NonNull TextView tansRemark, @NonNull TextView time,
      @NonNull LinearLayout timeLl) {
    this.rootView = rootView;
    this.arrivePrice = arrivePrice;
    this.arrivePriceCsl = arrivePriceCsl;
    this.arriveTime = arriveTime;
    this.arriveTimeCsl = arriveTimeCsl;
    this.financialRcv = financialRcv;
    this.payIv = payIv;
    this.payNoImg = payNoImg;
    this.payProcessCsl = payProcessCsl;
    this.payProcessLl = payProcessLl;
    this.payStatus = payStatus;
    this.processExpandIv = processExpandIv;
    this.tansRemark = tansRemark;
    this.time = time;
    this.timeLl = timeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPayProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPayProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done manually below so the same
    // bind path runs either way.
    View root = inflater.inflate(R.layout.view_order_pay_process, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPayProcessBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // Each successful lookup falls through to the next. Any miss breaks out of this block with id
    // set to the missing view's ID, and the variables found so far are discarded.
    missingId: {
      id = R.id.arrivePrice;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but a different class throws ClassCastException instead of being
      // reported as missing.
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

      id = R.id.financialRcv;
      RecyclerView financialRcv = ViewBindings.findChildViewById(rootView, id);
      if (financialRcv == null) {
        break missingId;
      }

      id = R.id.payIv;
      ImageFilterView payIv = ViewBindings.findChildViewById(rootView, id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.payNoImg;
      TextView payNoImg = ViewBindings.findChildViewById(rootView, id);
      if (payNoImg == null) {
        break missingId;
      }

      id = R.id.payProcessCsl;
      ConstraintLayout payProcessCsl = ViewBindings.findChildViewById(rootView, id);
      if (payProcessCsl == null) {
        break missingId;
      }

      id = R.id.payProcessLl;
      LinearLayout payProcessLl = ViewBindings.findChildViewById(rootView, id);
      if (payProcessLl == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.processExpandIv;
      ImageView processExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (processExpandIv == null) {
        break missingId;
      }

      id = R.id.tansRemark;
      TextView tansRemark = ViewBindings.findChildViewById(rootView, id);
      if (tansRemark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLl;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      // All fourteen lookups succeeded to get here. The cast still requires the root itself to be
      // a LinearLayout.
      return new ViewOrderPayProcessBinding((LinearLayout) rootView, arrivePrice, arrivePriceCsl,
          arriveTime, arriveTimeCsl, financialRcv, payIv, payNoImg, payProcessCsl, payProcessLl,
          payStatus, processExpandIv, tansRemark, time, timeLl);
    }
    // The ID is turned into its resource name for the message. For example, a missing payStatus
    // after ten successful lookups reports R.id.payStatus, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

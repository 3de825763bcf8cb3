/*
 * Gives typed access to the item_logistics_dispatch layout: a LinearLayout root plus thirteen
 * required views found under it by id. inflate creates the view tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves the views in declaration order and either builds
 * the binding or throws for the first id it cannot find. Because the fields are final and set only
 * in the constructor, the object is a fixed view holder with no other state.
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

public final class ItemLogisticsDispatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so passing a view of
   * another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TextView fleet;

  @NonNull
  public final ConstraintLayout fleetCsl;

  @NonNull
  public final LinearLayout logisticsScanLl;

  @NonNull
  public final TextView no;

  @NonNull
  public final ConstraintLayout noCsl;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkCsl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Assigns all fourteen references directly. The NonNull annotations are not enforced here, so
   * code calling this constructor must supply real views itself.
   */
  public ItemLogisticsDispatchBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TextView fleet,
      @NonNull ConstraintLayout fleetCsl, @NonNull LinearLayout logisticsScanLl,
      @NonNull TextView no, @NonNull ConstraintLayout noCsl, @NonNull TextView noTv,
      @NonNull TextView remark, @NonNull ConstraintLayout remarkCsl, @NonNull TextView remarkTv,
      @NonNull TextView time, @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.count = count;
    this.countCsl = countCsl;
    this.fleet = fleet;
    this.fleetCsl = fleetCsl;
    this.logisticsScanLl = logisticsScanLl;
    this.no = no;
    this.noCsl = noCsl;
    this.noTv = noTv;
    this.remark = remark;
    this.remarkCsl = remarkCsl;
    this.remarkTv = remarkTv;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equivalent to inflate(inflater, null, false). The result is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the false flag keeps it
    // from attaching the view. The manual addView below then attaches only when requested.
    View root = inflater.inflate(R.layout.item_logistics_dispatch, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDispatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all thirteen checks. Any break skips the
    // constructor call and falls through to the exception code after the block.
    missingId: {
      // The lookup order below decides which id is reported. If count and time are both missing,
      // only count is named, because the search stops at the first failure.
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

      id = R.id.logisticsScanLl;
      LinearLayout logisticsScanLl = ViewBindings.findChildViewById(rootView, id);
      if (logisticsScanLl == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noCsl;
      ConstraintLayout noCsl = ViewBindings.findChildViewById(rootView, id);
      if (noCsl == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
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

      // Reached only after all thirteen lookups have returned non-null views.
      return new ItemLogisticsDispatchBinding((LinearLayout) rootView, count, countCsl, fleet,
          fleetCsl, logisticsScanLl, no, noCsl, noTv, remark, remarkCsl, remarkTv, time, timeCsl);
    }
    // id still holds the value set just before the failed lookup. Its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_datastatic_custom layout by inflating it and looking up nine required descendants
 * by id, in declaration order from customCsl to titleLl. The constructor only stores what bind
 * found, and getRoot hands back the LinearLayout root. A missing view stops bind at that lookup
 * with a NullPointerException naming its resource, so the factories never return a binding with a
 * null field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class HeadDatastaticCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout customCsl;

  @NonNull
  public final RecyclerView customTotalRcv;

  @NonNull
  public final ConstraintLayout orderCsl;

  @NonNull
  public final ImageFilterView salesIv;

  /**
   * A Guideline is a positioning helper for ConstraintLayout, but it is still a view and must
   * exist under this id for bind to succeed.
   */
  @NonNull
  public final Guideline salesLine;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesPhone;

  @NonNull
  public final TextView settleMoney;

  /**
   * titleLl is a LinearLayout distinct from rootView. The lookup searches only descendants, so it
   * can never return the root itself.
   */
  @NonNull
  public final LinearLayout titleLl;

  public HeadDatastaticCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout customCsl, @NonNull RecyclerView customTotalRcv,
      @NonNull ConstraintLayout orderCsl, @NonNull ImageFilterView salesIv,
      @NonNull Guideline salesLine, @NonNull TextView salesName, @NonNull TextView salesPhone,
      @NonNull TextView settleMoney, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.customCsl = customCsl;
    this.customTotalRcv = customTotalRcv;
    this.orderCsl = orderCsl;
    this.salesIv = salesIv;
    this.salesLine = salesLine;
    this.salesName = salesName;
    this.salesPhone = salesPhone;
    this.settleMoney = settleMoney;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDatastaticCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDatastaticCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_datastatic_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDatastaticCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order. For example, if both salesIv and titleLl are absent, the
    // break after the salesIv lookup leaves id at R.id.salesIv, and titleLl is never searched for.
    missingId: {
      id = R.id.customCsl;
      ConstraintLayout customCsl = ViewBindings.findChildViewById(rootView, id);
      if (customCsl == null) {
        break missingId;
      }

      id = R.id.customTotalRcv;
      RecyclerView customTotalRcv = ViewBindings.findChildViewById(rootView, id);
      if (customTotalRcv == null) {
        break missingId;
      }

      id = R.id.orderCsl;
      ConstraintLayout orderCsl = ViewBindings.findChildViewById(rootView, id);
      if (orderCsl == null) {
        break missingId;
      }

      id = R.id.salesIv;
      // The generic lookup casts to ImageFilterView, so a plain ImageView under this id would
      // throw ClassCastException rather than returning null.
      ImageFilterView salesIv = ViewBindings.findChildViewById(rootView, id);
      if (salesIv == null) {
        break missingId;
      }

      id = R.id.salesLine;
      Guideline salesLine = ViewBindings.findChildViewById(rootView, id);
      if (salesLine == null) {
        break missingId;
      }

      id = R.id.salesName;
      TextView salesName = ViewBindings.findChildViewById(rootView, id);
      if (salesName == null) {
        break missingId;
      }

      id = R.id.salesPhone;
      TextView salesPhone = ViewBindings.findChildViewById(rootView, id);
      if (salesPhone == null) {
        break missingId;
      }

      id = R.id.settleMoney;
      TextView settleMoney = ViewBindings.findChildViewById(rootView, id);
      if (settleMoney == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The LinearLayout cast fails
      // if the layout's top view is of another type.
      return new HeadDatastaticCustomBinding((LinearLayout) rootView, customCsl, customTotalRcv,
          orderCsl, salesIv, salesLine, salesName, salesPhone, settleMoney, titleLl);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

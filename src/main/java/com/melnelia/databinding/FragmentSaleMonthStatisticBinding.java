/*
 * Gives typed access to the fragment_sale_month_statistic layout: a date text view, a dateCsl
 * ConstraintLayout, a month text view, a titleLl row and two RecyclerViews under a LinearLayout
 * root. The inflate overloads feed the inflated root to bind. bind checks six IDs one after
 * another and builds the binding only when all are present; otherwise it throws with the name of
 * the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentSaleMonthStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateCsl;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView saleMonthRcv;

  @NonNull
  public final RecyclerView saleMonthTotalRcv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Copies the seven references as given; nothing here checks that they come from one tree, unlike
   * bind, which takes them all from one root.
   */
  public FragmentSaleMonthStatisticBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ConstraintLayout dateCsl, @NonNull TextView month,
      @NonNull RecyclerView saleMonthRcv, @NonNull RecyclerView saleMonthTotalRcv,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.date = date;
    this.dateCsl = dateCsl;
    this.month = month;
    this.saleMonthRcv = saleMonthRcv;
    this.saleMonthTotalRcv = saleMonthTotalRcv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleMonthStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root is left
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleMonthStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_month_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleMonthStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Worked example: if date and dateCsl are found but month is missing, the break leaves id
    // equal to R.id.month and the error names month rather than any later view.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateCsl;
      ConstraintLayout dateCsl = ViewBindings.findChildViewById(rootView, id);
      if (dateCsl == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.saleMonthRcv;
      RecyclerView saleMonthRcv = ViewBindings.findChildViewById(rootView, id);
      if (saleMonthRcv == null) {
        break missingId;
      }

      id = R.id.saleMonthTotalRcv;
      RecyclerView saleMonthTotalRcv = ViewBindings.findChildViewById(rootView, id);
      if (saleMonthTotalRcv == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      return new FragmentSaleMonthStatisticBinding((LinearLayout) rootView, date, dateCsl, month,
          saleMonthRcv, saleMonthTotalRcv, titleLl);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // in which case that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

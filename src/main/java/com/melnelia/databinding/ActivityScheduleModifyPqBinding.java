/*
 * Gives typed access to the views of the activity_schedule_modify_pq layout. Either inflate
 * overload creates the tree without attaching it through the inflater, optionally adds it to
 * parent, and passes the root to bind. bind searches beneath the root for 13 ids in alphabetical
 * order and returns a binding only if all are present; otherwise it throws, naming the first
 * missing id. The root must be a LinearLayout, and getRoot returns it as stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

/**
 * Holds the LinearLayout root and 13 found views: six TextViews, three ConstraintLayouts, a
 * TitleBar, a LinearLayout, a TabLayout and a ViewPager2.
 */
public final class ActivityScheduleModifyPqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countCsl;

  @NonNull
  public final TitleBar modifyPqTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView realityCount;

  @NonNull
  public final ConstraintLayout recieveCsl;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * LinearLayouts; code needing the outermost view should use getRoot.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView save;

  /**
   * scheduleTabLayout and scheduleVp are bound independently; nothing here links tabs to pages.
   */
  @NonNull
  public final TabLayout scheduleTabLayout;

  @NonNull
  public final ViewPager2 scheduleVp;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCsl;

  /**
   * Stores 14 views in field order with no checks. Several adjacent parameters share a type, so a
   * direct caller must keep exactly this order.
   */
  public ActivityScheduleModifyPqBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ConstraintLayout countCsl, @NonNull TitleBar modifyPqTitle,
      @NonNull TextView productName, @NonNull TextView productNameTv,
      @NonNull TextView realityCount, @NonNull ConstraintLayout recieveCsl,
      @NonNull LinearLayout rootLl, @NonNull TextView save, @NonNull TabLayout scheduleTabLayout,
      @NonNull ViewPager2 scheduleVp, @NonNull TextView time,
      @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.count = count;
    this.countCsl = countCsl;
    this.modifyPqTitle = modifyPqTitle;
    this.productName = productName;
    this.productNameTv = productNameTv;
    this.realityCount = realityCount;
    this.recieveCsl = recieveCsl;
    this.rootLl = rootLl;
    this.save = save;
    this.scheduleTabLayout = scheduleTabLayout;
    this.scheduleVp = scheduleVp;
    this.time = time;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleModifyPqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleModifyPqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params, while false keeps the return value the root itself, as
    // the cast in bind requires. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_schedule_modify_pq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleModifyPqBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so if count is absent the error names count even
      // when later ids are missing too.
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

      id = R.id.modifyPqTitle;
      TitleBar modifyPqTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyPqTitle == null) {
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

      id = R.id.realityCount;
      TextView realityCount = ViewBindings.findChildViewById(rootView, id);
      if (realityCount == null) {
        break missingId;
      }

      id = R.id.recieveCsl;
      ConstraintLayout recieveCsl = ViewBindings.findChildViewById(rootView, id);
      if (recieveCsl == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scheduleTabLayout;
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      id = R.id.scheduleVp;
      ViewPager2 scheduleVp = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVp == null) {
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

      // Reached only when all 13 lookups found a view; the root cast happens after them.
      return new ActivityScheduleModifyPqBinding((LinearLayout) rootView, count, countCsl,
          modifyPqTitle, productName, productNameTv, realityCount, recieveCsl, rootLl, save,
          scheduleTabLayout, scheduleVp, time, timeCsl);
    }
    // Resolves the int id to a package-qualified name ending in id/ and the entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

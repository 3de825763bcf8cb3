/*
 * Binds the activity_mine_record layout, whose root is a ConstraintLayout, to seven child views: a
 * background ImageView, a TabLayout, a ViewPager2, a LinearLayout, a TitleBar, and TextViews named
 * merchantName and payCompanyName. The inflate overloads create the tree and pass it to bind,
 * which finds every child by id and fails on the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityMineRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TabLayout commonTabLayout;

  @NonNull
  public final ViewPager2 commonVp;

  @NonNull
  public final LinearLayout deptInfoLl;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TitleBar mineRecordTb;

  @NonNull
  public final TextView payCompanyName;

  public ActivityMineRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TabLayout commonTabLayout, @NonNull ViewPager2 commonVp,
      @NonNull LinearLayout deptInfoLl, @NonNull TextView merchantName,
      @NonNull TitleBar mineRecordTb, @NonNull TextView payCompanyName) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.commonTabLayout = commonTabLayout;
    this.commonVp = commonVp;
    this.deptInfoLl = deptInfoLl;
    this.merchantName = merchantName;
    this.mineRecordTb = mineRecordTb;
    this.payCompanyName = payCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here, because
    // bind casts this layout's root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityMineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attaching is controlled by
    // attachToParent and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRecordBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. For example, a missing commonVp leaves bgIv and
    // commonTabLayout found, id equal to R.id.commonVp, and the later four views never searched.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      TabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.commonVp;
      ViewPager2 commonVp = ViewBindings.findChildViewById(rootView, id);
      if (commonVp == null) {
        break missingId;
      }

      id = R.id.deptInfoLl;
      LinearLayout deptInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (deptInfoLl == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.mineRecordTb;
      TitleBar mineRecordTb = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordTb == null) {
        break missingId;
      }

      id = R.id.payCompanyName;
      TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException.
      return new ActivityMineRecordBinding((ConstraintLayout) rootView, bgIv, commonTabLayout,
          commonVp, deptInfoLl, merchantName, mineRecordTb, payCompanyName);
    }
    // Only a break reaches here, so id identifies the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_choose_zt_car layout to typed references. bind finds four required children
 * under a LinearLayout root, the addZTCar text, the zTRcv swipe-menu list, the zTSrf refresh
 * layout and the zTTb title bar, and stores them in final fields. inflate creates the tree from
 * the layout and hands it to bind, so both entry points share the same checks.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseZtCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addZTCar;

  @NonNull
  public final SwipeMenuRecyclerView zTRcv;

  @NonNull
  public final SmartRefreshLayout zTSrf;

  @NonNull
  public final TitleBar zTTb;

  public ActivityChooseZtCarBinding(@NonNull LinearLayout rootView, @NonNull TextView addZTCar,
      @NonNull SwipeMenuRecyclerView zTRcv, @NonNull SmartRefreshLayout zTSrf,
      @NonNull TitleBar zTTb) {
    this.rootView = rootView;
    this.addZTCar = addZTCar;
    this.zTRcv = zTRcv;
    this.zTSrf = zTSrf;
    this.zTTb = zTTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseZtCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseZtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_zt_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseZtCarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves id at that child's id. If addZTCar and zTTb were both absent,
    // only addZTCar is reported because it is checked first.
    missingId: {
      id = R.id.addZTCar;
      TextView addZTCar = ViewBindings.findChildViewById(rootView, id);
      if (addZTCar == null) {
        break missingId;
      }

      id = R.id.zTRcv;
      SwipeMenuRecyclerView zTRcv = ViewBindings.findChildViewById(rootView, id);
      if (zTRcv == null) {
        break missingId;
      }

      id = R.id.zTSrf;
      SmartRefreshLayout zTSrf = ViewBindings.findChildViewById(rootView, id);
      if (zTSrf == null) {
        break missingId;
      }

      id = R.id.zTTb;
      TitleBar zTTb = ViewBindings.findChildViewById(rootView, id);
      if (zTTb == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityChooseZtCarBinding((LinearLayout) rootView, addZTCar, zTRcv, zTSrf, zTTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_workstation layout to typed view fields, nine children found by ID under a
 * LinearLayout root. Callers use either inflate overload, both of which end in bind, or bind an
 * existing root directly. bind tries each ID in field order and builds the binding only when every
 * lookup succeeded, so an instance from bind holds no null field. The one-argument inflate simply
 * calls the three-argument form with null and false.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkstationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved through R.id.loginBtn, searched only below the root given to bind.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView toBeDown;

  @NonNull
  public final TextView toBeDownAction;

  @NonNull
  public final ImageView toBeanDownIv;

  @NonNull
  public final RecyclerView workStationRv;

  @NonNull
  public final SmartRefreshLayout workStationSrf;

  @NonNull
  public final TitleBar workStationTb;

  @NonNull
  public final LinearLayout workStationUnLoginLl;

  @NonNull
  public final TextView workStationUnRed;

  /**
   * Assigns the views without validation. Instances made outside bind carry only the caller's
   * guarantee that each view is non-null and belongs to this layout.
   */
  public FragmentWorkstationBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull TextView toBeDown, @NonNull TextView toBeDownAction, @NonNull ImageView toBeanDownIv,
      @NonNull RecyclerView workStationRv, @NonNull SmartRefreshLayout workStationSrf,
      @NonNull TitleBar workStationTb, @NonNull LinearLayout workStationUnLoginLl,
      @NonNull TextView workStationUnRed) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.toBeDown = toBeDown;
    this.toBeDownAction = toBeDownAction;
    this.toBeanDownIv = toBeanDownIv;
    this.workStationRv = workStationRv;
    this.workStationSrf = workStationSrf;
    this.workStationTb = workStationTb;
    this.workStationUnLoginLl = workStationUnLoginLl;
    this.workStationUnRed = workStationUnRed;
  }

  /**
   * Returns the stored rootView on every call; no view is created here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workstation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a missing ID still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkstationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any lookup leaves this block with id set to the ID just tried. The code after
    // the block then turns that ID into the exception message.
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.toBeDown;
      TextView toBeDown = ViewBindings.findChildViewById(rootView, id);
      if (toBeDown == null) {
        break missingId;
      }

      id = R.id.toBeDownAction;
      TextView toBeDownAction = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownAction == null) {
        break missingId;
      }

      id = R.id.toBeanDownIv;
      ImageView toBeanDownIv = ViewBindings.findChildViewById(rootView, id);
      if (toBeanDownIv == null) {
        break missingId;
      }

      id = R.id.workStationRv;
      RecyclerView workStationRv = ViewBindings.findChildViewById(rootView, id);
      if (workStationRv == null) {
        break missingId;
      }

      id = R.id.workStationSrf;
      SmartRefreshLayout workStationSrf = ViewBindings.findChildViewById(rootView, id);
      if (workStationSrf == null) {
        break missingId;
      }

      id = R.id.workStationTb;
      TitleBar workStationTb = ViewBindings.findChildViewById(rootView, id);
      if (workStationTb == null) {
        break missingId;
      }

      id = R.id.workStationUnLoginLl;
      LinearLayout workStationUnLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (workStationUnLoginLl == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the eight views already found are
      // dropped and the message names workStationUnRed.
      id = R.id.workStationUnRed;
      TextView workStationUnRed = ViewBindings.findChildViewById(rootView, id);
      if (workStationUnRed == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentWorkstationBinding((LinearLayout) rootView, loginBtn, toBeDown,
          toBeDownAction, toBeanDownIv, workStationRv, workStationSrf, workStationTb,
          workStationUnLoginLl, workStationUnRed);
    }
    // getResourceName maps the int ID back to its package:type/entry name, so the message shows
    // the readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

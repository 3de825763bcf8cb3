/*
 * Inflates the activity_add_user_zt_cars layout and gathers its views into one object of final
 * public references: a ConstraintLayout root, four EditText fields, a TextView and a TitleBar.
 * Both inflate overloads funnel into bind, which looks each child up by id. bind only calls the
 * constructor once every lookup has succeeded, so an instance built this way never holds a null
 * view. A layout lacking any of these ids fails inside bind with a NullPointerException naming
 * that id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityAddUserZtCarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText allowLoadEt;

  @NonNull
  public final EditText carNo;

  @NonNull
  public final EditText driverNameEt;

  @NonNull
  public final EditText driverPhoneEt;

  @NonNull
  public final TextView saveZTCar;

  @NonNull
  public final TitleBar tb;

  public ActivityAddUserZtCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText allowLoadEt, @NonNull EditText carNo, @NonNull EditText driverNameEt,
      @NonNull EditText driverPhoneEt, @NonNull TextView saveZTCar, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.allowLoadEt = allowLoadEt;
    this.carNo = carNo;
    this.driverNameEt = driverNameEt;
    this.driverPhoneEt = driverPhoneEt;
    this.saveZTCar = saveZTCar;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserZtCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are dropped and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserZtCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater uses parent only to build layout params. Attaching,
    // if asked, happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_user_zt_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserZtCarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding that view's id. For example,
    // if carNo is absent, id equals R.id.carNo and the message names carNo. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.allowLoadEt;
      EditText allowLoadEt = ViewBindings.findChildViewById(rootView, id);
      if (allowLoadEt == null) {
        break missingId;
      }

      id = R.id.carNo;
      EditText carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.driverNameEt;
      EditText driverNameEt = ViewBindings.findChildViewById(rootView, id);
      if (driverNameEt == null) {
        break missingId;
      }

      id = R.id.driverPhoneEt;
      EditText driverPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneEt == null) {
        break missingId;
      }

      id = R.id.saveZTCar;
      TextView saveZTCar = ViewBindings.findChildViewById(rootView, id);
      if (saveZTCar == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddUserZtCarsBinding((ConstraintLayout) rootView, allowLoadEt, carNo,
          driverNameEt, driverPhoneEt, saveZTCar, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

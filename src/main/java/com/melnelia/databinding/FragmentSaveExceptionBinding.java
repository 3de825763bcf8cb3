/*
 * Exposes the eleven child views of the fragment_save_exception layout as final fields alongside
 * the LinearLayout root: image views, text views, an EditText and two ConstraintLayouts. A caller
 * inflates the layout through one of the inflate overloads or hands an already inflated root to
 * bind. bind looks the children up in field order and throws at the first ID it cannot resolve, so
 * a binding returned by bind holds no null view.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentSaveExceptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView del;

  @NonNull
  public final EditText exceptionReason;

  @NonNull
  public final ConstraintLayout locationCsl;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView openGps;

  @NonNull
  public final ConstraintLayout openGpsCsl;

  @NonNull
  public final TextView resetLocation;

  public FragmentSaveExceptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull TextView address, @NonNull TextView cancel, @NonNull TextView del,
      @NonNull EditText exceptionReason, @NonNull ConstraintLayout locationCsl,
      @NonNull ImageView locationIv, @NonNull TextView makeSure, @NonNull TextView openGps,
      @NonNull ConstraintLayout openGpsCsl, @NonNull TextView resetLocation) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.address = address;
    this.cancel = cancel;
    this.del = del;
    this.exceptionReason = exceptionReason;
    this.locationCsl = locationCsl;
    this.locationIv = locationIv;
    this.makeSure = makeSure;
    this.openGps = openGps;
    this.openGpsCsl = openGpsCsl;
    this.resetLocation = resetLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes from XML are not turned into
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_save_exception, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveExceptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addPic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // findChildViewById is generic, so no cast is written; if the view with this ID is not an
      // EditText, the ClassCastException surfaces at this assignment.
      id = R.id.exceptionReason;
      EditText exceptionReason = ViewBindings.findChildViewById(rootView, id);
      if (exceptionReason == null) {
        break missingId;
      }

      id = R.id.locationCsl;
      ConstraintLayout locationCsl = ViewBindings.findChildViewById(rootView, id);
      if (locationCsl == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.openGps;
      TextView openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.openGpsCsl;
      ConstraintLayout openGpsCsl = ViewBindings.findChildViewById(rootView, id);
      if (openGpsCsl == null) {
        break missingId;
      }

      id = R.id.resetLocation;
      TextView resetLocation = ViewBindings.findChildViewById(rootView, id);
      if (resetLocation == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; the root cast adds one more requirement,
      // that the layout's top view be a LinearLayout.
      return new FragmentSaveExceptionBinding((LinearLayout) rootView, addPic, address, cancel, del,
          exceptionReason, locationCsl, locationIv, makeSure, openGps, openGpsCsl, resetLocation);
    }
    // The message is the fixed prefix joined to the resource name; when locationCsl is the first
    // absent view, it ends with the full name ending in id/locationCsl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the business-services row layout, an image view and a name text view under a
 * ConstraintLayout root, into typed references. inflate creates the tree from
 * R.layout.item_business_services and relies on bind to resolve both children. bind returns a
 * binding only when every view is found and otherwise throws with the missing id's resource name.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Keeps the row's image and name views next to the root that getRoot returns to whoever adds the
 * row to a container.
 */
public final class ItemBusinessServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView businessServicesIv;

  @NonNull
  public final TextView businessServicesName;

  public ItemBusinessServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView businessServicesIv, @NonNull TextView businessServicesName) {
    this.rootView = rootView;
    this.businessServicesIv = businessServicesIv;
    this.businessServicesName = businessServicesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but it is only added to when
    // attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_business_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.businessServicesIv;
      // The image view is checked before the name, so if both are missing the exception names
      // businessServicesIv.
      ImageView businessServicesIv = ViewBindings.findChildViewById(rootView, id);
      if (businessServicesIv == null) {
        break missingId;
      }

      id = R.id.businessServicesName;
      TextView businessServicesName = ViewBindings.findChildViewById(rootView, id);
      if (businessServicesName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemBusinessServicesBinding((ConstraintLayout) rootView, businessServicesIv,
          businessServicesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the business-archives row layout, a ConstraintLayout root with a name text view and a
 * value text view, into typed references. inflate builds the tree and always hands it to bind.
 * bind resolves both ids and either returns a fully filled binding or throws, so no field is ever
 * null.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * One instance per inflated row; the two text views are children of rootView, which getRoot
 * returns.
 */
public final class ItemBusinessArchivesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView businessArchivesName;

  @NonNull
  public final TextView businessArchivesValue;

  public ItemBusinessArchivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessArchivesName, @NonNull TextView businessArchivesValue) {
    this.rootView = rootView;
    this.businessArchivesName = businessArchivesName;
    this.businessArchivesValue = businessArchivesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_business_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessArchivesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.businessArchivesName;
      // Lookups run name first and then value, and the first null ends the search, so a layout
      // missing both reports only businessArchivesName.
      TextView businessArchivesName = ViewBindings.findChildViewById(rootView, id);
      if (businessArchivesName == null) {
        break missingId;
      }

      id = R.id.businessArchivesValue;
      TextView businessArchivesValue = ViewBindings.findChildViewById(rootView, id);
      if (businessArchivesValue == null) {
        break missingId;
      }

      return new ItemBusinessArchivesBinding((ConstraintLayout) rootView, businessArchivesName,
          businessArchivesValue);
    }
    // The message carries the resource name of the missing view, which is easier to trace than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

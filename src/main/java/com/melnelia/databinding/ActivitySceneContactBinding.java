/*
 * Binds the activity_scene_contact layout: inflate creates the tree and hands its root to bind,
 * which finds two EditTexts, two ConstraintLayouts and a TitleBar by id. If any of them is absent,
 * bind throws a NullPointerException naming the first one missing. The root must be a LinearLayout
 * and is returned unchanged by getRoot.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

/**
 * Five child views plus the root; after construction the binding neither reads nor writes any of
 * them.
 */
public final class ActivitySceneContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contactName and contactPhone are EditTexts, so typed text is read from these views on demand;
   * the binding keeps no copy of it.
   */
  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final ConstraintLayout deliveryTimeCsl;

  @NonNull
  public final ConstraintLayout receiveAddressCsl;

  /**
   * Looked up like any other child; a view of a class other than the imported TitleBar under this
   * id fails the cast in bind.
   */
  @NonNull
  public final TitleBar sceneContactTitleBar;

  public ActivitySceneContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contactName, @NonNull EditText contactPhone,
      @NonNull ConstraintLayout deliveryTimeCsl, @NonNull ConstraintLayout receiveAddressCsl,
      @NonNull TitleBar sceneContactTitleBar) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.deliveryTimeCsl = deliveryTimeCsl;
    this.receiveAddressCsl = receiveAddressCsl;
    this.sceneContactTitleBar = sceneContactTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to addView so that bind
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_scene_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneContactBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    // The reported id is the first missing one in the order contactName, contactPhone,
    // deliveryTimeCsl, receiveAddressCsl, sceneContactTitleBar.
    missingId: {
      id = R.id.contactName;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.deliveryTimeCsl;
      ConstraintLayout deliveryTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeCsl == null) {
        break missingId;
      }

      id = R.id.receiveAddressCsl;
      ConstraintLayout receiveAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressCsl == null) {
        break missingId;
      }

      id = R.id.sceneContactTitleBar;
      TitleBar sceneContactTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sceneContactTitleBar == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySceneContactBinding((LinearLayout) rootView, contactName, contactPhone,
          deliveryTimeCsl, receiveAddressCsl, sceneContactTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

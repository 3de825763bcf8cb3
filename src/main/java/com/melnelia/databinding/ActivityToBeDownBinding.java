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

import com.melnelia.R;

public final class ActivityToBeDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toBeDown;

  @NonNull
  public final ConstraintLayout toBeDownCsl;

  @NonNull
  public final TextView toBeDownUnRed;

  @NonNull
  public final ViewPager2 toBeDownVp;

  @NonNull
  public final ImageView toBeanDownIv;

  @NonNull
  public final TextView toDone;

  @NonNull
  public final ConstraintLayout toDoneCsl;

  @NonNull
  public final ImageView toDoneIv;

  /**
   * Stores the views exactly as given. Only bind checks them for null first, so any other caller
   * must pass views that really exist.
   */
  public ActivityToBeDownBinding(@NonNull LinearLayout rootView, @NonNull TextView toBeDown,
      @NonNull ConstraintLayout toBeDownCsl, @NonNull TextView toBeDownUnRed,
      @NonNull ViewPager2 toBeDownVp, @NonNull ImageView toBeanDownIv, @NonNull TextView toDone,
      @NonNull ConstraintLayout toDoneCsl, @NonNull ImageView toDoneIv) {
    this.rootView = rootView;
    this.toBeDown = toBeDown;
    this.toBeDownCsl = toBeDownCsl;
    this.toBeDownUnRed = toBeDownUnRed;
    this.toBeDownVp = toBeDownVp;
    this.toBeanDownIv = toBeanDownIv;
    this.toDone = toDone;
    this.toDoneCsl = toDoneCsl;
    this.toDoneIv = toDoneIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToBeDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent with no attaching; use the three-argument form to
    // get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToBeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView call
    // below requires the parent to be non-null, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_to_be_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToBeDownBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.toBeDown;
      TextView toBeDown = ViewBindings.findChildViewById(rootView, id);
      if (toBeDown == null) {
        break missingId;
      }

      id = R.id.toBeDownCsl;
      ConstraintLayout toBeDownCsl = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownCsl == null) {
        break missingId;
      }

      id = R.id.toBeDownUnRed;
      TextView toBeDownUnRed = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownUnRed == null) {
        break missingId;
      }

      id = R.id.toBeDownVp;
      ViewPager2 toBeDownVp = ViewBindings.findChildViewById(rootView, id);
      if (toBeDownVp == null) {
        break missingId;
      }

      id = R.id.toBeanDownIv;
      ImageView toBeanDownIv = ViewBindings.findChildViewById(rootView, id);
      if (toBeanDownIv == null) {
        break missingId;
      }

      id = R.id.toDone;
      TextView toDone = ViewBindings.findChildViewById(rootView, id);
      if (toDone == null) {
        break missingId;
      }

      id = R.id.toDoneCsl;
      ConstraintLayout toDoneCsl = ViewBindings.findChildViewById(rootView, id);
      if (toDoneCsl == null) {
        break missingId;
      }

      id = R.id.toDoneIv;
      ImageView toDoneIv = ViewBindings.findChildViewById(rootView, id);
      if (toDoneIv == null) {
        break missingId;
      }

      // All eight children were found to reach this line; the cast still requires the root passed
      // to bind to be a LinearLayout.
      return new ActivityToBeDownBinding((LinearLayout) rootView, toBeDown, toBeDownCsl,
          toBeDownUnRed, toBeDownVp, toBeanDownIv, toDone, toDoneCsl, toDoneIv);
    }
    // id keeps the value set just before the failed lookup, so the message names exactly the view
    // that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

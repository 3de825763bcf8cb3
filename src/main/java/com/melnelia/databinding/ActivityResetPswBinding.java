/*
 * Gives typed access to the activity_reset_psw layout: a LinearLayout root with one Button and two
 * EditTexts. inflate builds the views, and bind checks that all three children exist before
 * constructing the binding, otherwise throwing with the missing id's name.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityResetPswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText onePswEt;

  @NonNull
  public final EditText twoPswEt;

  /**
   * Receives the root and the three children in the order bind finds them.
   */
  public ActivityResetPswBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText onePswEt, @NonNull EditText twoPswEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.onePswEt = onePswEt;
    this.twoPswEt = twoPswEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. Attaching, which needs a
    // non-null parent, happens only by the flag below.
    View root = inflater.inflate(R.layout.activity_reset_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With three lookups, the reported id is confirmBtn, onePswEt or twoPswEt, whichever is the
    // first absent in that order.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.onePswEt;
      EditText onePswEt = ViewBindings.findChildViewById(rootView, id);
      if (onePswEt == null) {
        break missingId;
      }

      id = R.id.twoPswEt;
      EditText twoPswEt = ViewBindings.findChildViewById(rootView, id);
      if (twoPswEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityResetPswBinding((LinearLayout) rootView, confirmBtn, onePswEt, twoPswEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_phone_verify layout: a LinearLayout root plus a Button, a
 * LinearLayout, two EditTexts and a TextView, each kept in a final field. inflate builds the
 * layout and passes it to bind, which checks the five views in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * confirmButton holds the view with ID confirmBtn, connectCustomLayout holds connectCustomLl,
   * verifyEdit holds verifyEt and verifyView holds verifyTv; only loginPhoneEdit has the same name
   * as its ID.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout connectCustomLayout;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final EditText verifyEdit;

  @NonNull
  public final TextView verifyView;

  /**
   * The two EditText parameters sit next to each other; passing loginPhoneEdit and verifyEt in
   * swapped order compiles but gives each field the other's view.
   */
  public ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull LinearLayout connectCustomLl, @NonNull EditText loginPhoneEdit,
      @NonNull EditText verifyEt, @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.confirmButton = confirmBtn;
    this.connectCustomLayout = connectCustomLl;
    this.loginPhoneEdit = loginPhoneEdit;
    this.verifyEdit = verifyEt;
    this.verifyView = verifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; addView follows only on request, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the first missing view.
    int id;
    // Example: if verifyEt is absent, id holds R.id.verifyEt at the break and the message names
    // it, even if verifyTv is also missing.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.connectCustomLl;
      LinearLayout connectCustomLl = ViewBindings.findChildViewById(rootView, id);
      if (connectCustomLl == null) {
        break missingId;
      }

      id = R.id.loginPhoneEdit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.verifyEt;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, confirmBtn, connectCustomLl,
          loginPhoneEdit, verifyEt, verifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-user login layout, with its text fields, buttons, links and a Rotate3DLayout, to
 * typed references under a LinearLayout root. inflate creates the tree and hands it to bind, which
 * looks up all 18 required children by id in declaration order. The first missing child stops the
 * binding with an exception naming it. The class only holds the views, so it reads no input text
 * and sets no listeners.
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
import com.melnelia.base.view.rotate3D.Rotate3DLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding cannot be pointed at
 * another view tree.
 */
public final class ActivitySwitchAddUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout delPsw;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final TextView forgetPasswordTv1;

  @NonNull
  public final TextView freePasswordTv;

  @NonNull
  public final TextView freePasswordTv1;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginBtn1;

  @NonNull
  public final EditText loginPhoneEdit;

  /**
   * This Rotate3DLayout is a child found by id, not the binding root; getRoot still returns the
   * LinearLayout.
   */
  @NonNull
  public final Rotate3DLayout loginRotateRoot;

  @NonNull
  public final LinearLayout loginWx;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolSelTv;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final LinearLayout scanPsw;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassword;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyTv;

  /**
   * Copies each argument into its field unchecked; bind supplies only non-null views, in the same
   * order as the parameters.
   */
  public ActivitySwitchAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delPsw, @NonNull TextView forgetPasswordTv,
      @NonNull TextView forgetPasswordTv1, @NonNull TextView freePasswordTv,
      @NonNull TextView freePasswordTv1, @NonNull Button loginBtn, @NonNull Button loginBtn1,
      @NonNull EditText loginPhoneEdit, @NonNull Rotate3DLayout loginRotateRoot,
      @NonNull LinearLayout loginWx, @NonNull LinearLayout protocolLl,
      @NonNull TextView protocolSelTv, @NonNull TextView protocolTv,
      @NonNull LinearLayout scanPsw, @NonNull EditText userName, @NonNull EditText userPassword,
      @NonNull EditText verifyEt, @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.delPsw = delPsw;
    this.forgetPasswordTv = forgetPasswordTv;
    this.forgetPasswordTv1 = forgetPasswordTv1;
    this.freePasswordTv = freePasswordTv;
    this.freePasswordTv1 = freePasswordTv1;
    this.loginBtn = loginBtn;
    this.loginBtn1 = loginBtn1;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginRotateRoot = loginRotateRoot;
    this.loginWx = loginWx;
    this.protocolLl = protocolLl;
    this.protocolSelTv = protocolSelTv;
    this.protocolTv = protocolTv;
    this.scanPsw = scanPsw;
    this.userName = userName;
    this.userPassword = userPassword;
    this.verifyEt = verifyEt;
    this.verifyTv = verifyTv;
  }

  /**
   * Returns the concrete LinearLayout instead of the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.activity_switch_add_user, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is then the only container holding
      // the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAddUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming exactly the view that
    // failed. For example, a missing loginBtn1 is reported even when loginBtn was found.
    missingId: {
      id = R.id.delPsw;
      LinearLayout delPsw = ViewBindings.findChildViewById(rootView, id);
      if (delPsw == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTv1;
      TextView forgetPasswordTv1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv1 == null) {
        break missingId;
      }

      id = R.id.freePasswordTv;
      TextView freePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (freePasswordTv == null) {
        break missingId;
      }

      id = R.id.freePasswordTv1;
      TextView freePasswordTv1 = ViewBindings.findChildViewById(rootView, id);
      if (freePasswordTv1 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn1;
      Button loginBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn1 == null) {
        break missingId;
      }

      id = R.id.loginPhoneEdit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.loginRotateRoot;
      // The result is cast to Rotate3DLayout, so an element with this id of another class throws
      // ClassCastException here.
      Rotate3DLayout loginRotateRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRotateRoot == null) {
        break missingId;
      }

      id = R.id.loginWx;
      LinearLayout loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.protocolLl;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.protocolSelTv;
      TextView protocolSelTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolSelTv == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.scanPsw;
      LinearLayout scanPsw = ViewBindings.findChildViewById(rootView, id);
      if (scanPsw == null) {
        break missingId;
      }

      id = R.id.userName;
      // userName, userPassword, verifyEt and loginPhoneEdit are all cast to EditText, so their
      // elements must be EditText or a subclass.
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPassword;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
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

      // Runs only after all 18 lookups succeed. The layout's top element must then be a
      // LinearLayout, or this cast throws.
      return new ActivitySwitchAddUserBinding((LinearLayout) rootView, delPsw, forgetPasswordTv,
          forgetPasswordTv1, freePasswordTv, freePasswordTv1, loginBtn, loginBtn1, loginPhoneEdit,
          loginRotateRoot, loginWx, protocolLl, protocolSelTv, protocolTv, scanPsw, userName,
          userPassword, verifyEt, verifyTv);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

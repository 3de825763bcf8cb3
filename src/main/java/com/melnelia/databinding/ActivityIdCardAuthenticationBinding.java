/*
 * Holds typed references to the fifteen views of the activity_id_card_authentication layout, with
 * a LinearLayout as root. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up fourteen required child ids in a fixed order and hands them with the root to the
 * constructor. Any id that cannot be found stops the lookups and causes an exception naming that
 * id, so every field of a returned binding refers to a real view.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityIdCardAuthenticationBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView authenNsv;

  /**
   * ImageFilterView comes from the ConstraintLayout utils library; bind requires a view with this
   * id below the root.
   */
  @NonNull
  public final ImageFilterView backCardIv;

  @NonNull
  public final ImageFilterView frontCardIv;

  /**
   * EditText and TextView fields come in pairs here, each looked up by its own id, so a layout
   * missing either one of a pair fails in bind.
   */
  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView submitFailMsgTv;

  @NonNull
  public final LinearLayout submitSucLl;

  @NonNull
  public final EditText typeEt;

  @NonNull
  public final TextView typeTv;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or EditText arguments
   * compiles but binds views to the wrong fields; bind passes them in declaration order.
   */
  public ActivityIdCardAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView authenNsv, @NonNull ImageFilterView backCardIv,
      @NonNull ImageFilterView frontCardIv, @NonNull EditText idCardEt, @NonNull TextView idCardTv,
      @NonNull EditText nameEt, @NonNull TextView nameTv, @NonNull EditText phoneEt,
      @NonNull TextView phoneTv, @NonNull Button submitBtn, @NonNull TextView submitFailMsgTv,
      @NonNull LinearLayout submitSucLl, @NonNull EditText typeEt, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.authenNsv = authenNsv;
    this.backCardIv = backCardIv;
    this.frontCardIv = frontCardIv;
    this.idCardEt = idCardEt;
    this.idCardTv = idCardTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.submitBtn = submitBtn;
    this.submitFailMsgTv = submitFailMsgTv;
    this.submitSucLl = submitSucLl;
    this.typeEt = typeEt;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is returned and bound;
    // parent only affects layout params.
    View root = inflater.inflate(R.layout.activity_id_card_authentication, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflating; passing attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found, e.g. R.id.submitBtn if only that button is missing.
    missingId: {
      id = R.id.authenNsv;
      NestedScrollView authenNsv = ViewBindings.findChildViewById(rootView, id);
      if (authenNsv == null) {
        break missingId;
      }

      id = R.id.backCardIv;
      ImageFilterView backCardIv = ViewBindings.findChildViewById(rootView, id);
      if (backCardIv == null) {
        break missingId;
      }

      id = R.id.frontCardIv;
      ImageFilterView frontCardIv = ViewBindings.findChildViewById(rootView, id);
      if (frontCardIv == null) {
        break missingId;
      }

      id = R.id.idCardEt;
      EditText idCardEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.idCardTv;
      TextView idCardTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // Found by id under the root and assigned to a Button local; this lookup is checked like
      // every other before the binding is built.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitFailMsgTv;
      TextView submitFailMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (submitFailMsgTv == null) {
        break missingId;
      }

      id = R.id.submitSucLl;
      LinearLayout submitSucLl = ViewBindings.findChildViewById(rootView, id);
      if (submitSucLl == null) {
        break missingId;
      }

      id = R.id.typeEt;
      EditText typeEt = ViewBindings.findChildViewById(rootView, id);
      if (typeEt == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here, so every argument is non-null as the field
      // annotations promise.
      return new ActivityIdCardAuthenticationBinding((LinearLayout) rootView, authenNsv,
          backCardIv, frontCardIv, idCardEt, idCardTv, nameEt, nameTv, phoneEt, phoneTv, submitBtn,
          submitFailMsgTv, submitSucLl, typeEt, typeTv);
    }
    // Only the first missing id in lookup order appears in the message, as a resource name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

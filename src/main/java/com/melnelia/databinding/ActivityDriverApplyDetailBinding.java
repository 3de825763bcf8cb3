/*
 * Binds the activity_driver_apply_detail layout: a LinearLayout root holding a NestedScrollView,
 * nested LinearLayouts, an ImageFilterView and many TextViews. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up fourteen children in a fixed order, stops at
 * the first one that is missing and reports its resource name in a NullPointerException. Only a
 * fully resolved set reaches the constructor, whose final public fields give callers direct access
 * to each view for the holder's lifetime.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityDriverApplyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allowLoad;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final ImageFilterView carPic;

  @NonNull
  public final TextView carPicTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout warnTip;

  /**
   * Takes the root plus fourteen children in the same order bind passes them. Every one is stored
   * unchecked, so a null argument from a direct caller would surface only when that field is used.
   */
  public ActivityDriverApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowLoad, @NonNull TextView carNo, @NonNull ImageFilterView carPic,
      @NonNull TextView carPicTv, @NonNull TextView content, @NonNull LinearLayout contentLl,
      @NonNull NestedScrollView nsv, @NonNull LinearLayout operateLl, @NonNull TextView pass,
      @NonNull TextView phone, @NonNull TextView reject, @NonNull TextView status,
      @NonNull TextView time, @NonNull LinearLayout warnTip) {
    this.rootView = rootView;
    this.allowLoad = allowLoad;
    this.carNo = carNo;
    this.carPic = carPic;
    this.carPicTv = carPicTv;
    this.content = content;
    this.contentLl = contentLl;
    this.nsv = nsv;
    this.operateLl = operateLl;
    this.pass = pass;
    this.phone = phone;
    this.reject = reject;
    this.status = status;
    this.time = time;
    this.warnTip = warnTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored; this is the view an activity or
    // parent would display.
    return rootView;
  }

  @NonNull
  public static ActivityDriverApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params and no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params. Attachment is done by addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_driver_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverApplyDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // left on the lookup that failed. Children after that one are never searched.
    missingId: {
      id = R.id.allowLoad;
      TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
      if (allowLoad == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carPic;
      // ImageFilterView comes from androidx.constraintlayout.utils.widget. The generic lookup
      // result is cast to that type on assignment, so another element class under this ID throws
      // ClassCastException.
      ImageFilterView carPic = ViewBindings.findChildViewById(rootView, id);
      if (carPic == null) {
        break missingId;
      }

      id = R.id.carPicTv;
      TextView carPicTv = ViewBindings.findChildViewById(rootView, id);
      if (carPicTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.operateLl;
      LinearLayout operateLl = ViewBindings.findChildViewById(rootView, id);
      if (operateLl == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.warnTip;
      LinearLayout warnTip = ViewBindings.findChildViewById(rootView, id);
      if (warnTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is sorted by field name. Several are
      // same-typed TextViews or LinearLayouts, so a swap would still compile but mis-assign views.
      return new ActivityDriverApplyDetailBinding((LinearLayout) rootView, allowLoad, carNo, carPic,
          carPicTv, content, contentLl, nsv, operateLl, pass, phone, reject, status, time, warnTip);
    }
    // Example: if thirteen lookups succeed and only warnTip is absent, id equals R.id.warnTip, and
    // the message ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

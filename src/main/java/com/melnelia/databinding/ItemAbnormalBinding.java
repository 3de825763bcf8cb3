/*
 * Connects the item_abnormal layout to typed fields. inflate creates the tree from
 * R.layout.item_abnormal, can attach it, and passes it to bind. bind resolves seven required
 * descendants in order, stops at the first missing one with a NullPointerException naming it, and
 * otherwise returns an instance whose final fields point at those views.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemAbnormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utilities, so bind's lookup of
   * R.id.exceptionIv expects that class.
   */
  @NonNull
  public final ImageFilterView exceptionIv;

  @NonNull
  public final ConstraintLayout locationCsl;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Assigns each argument to its final field and does no validation of its own.
   */
  public ItemAbnormalBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView content, @NonNull ImageFilterView exceptionIv,
      @NonNull ConstraintLayout locationCsl, @NonNull ImageView locationIv, @NonNull TextView time,
      @NonNull TextView type) {
    this.root = rootView;
    this.address = address;
    this.content = content;
    this.exceptionIv = exceptionIv;
    this.locationCsl = locationCsl;
    this.locationIv = locationIv;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The steps run in order (inflate detached, attach only if asked, then bind), so a binding
   * failure can happen after the view is already in parent.
   */
  @NonNull
  public static ItemAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abnormal, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order; for instance, if only locationIv is
    // missing, id ends at R.id.locationIv and the message names it.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exceptionIv;
      ImageFilterView exceptionIv = ViewBindings.findChildViewById(rootView, id);
      if (exceptionIv == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new ItemAbnormalBinding((LinearLayout) rootView, address, content, exceptionIv,
          locationCsl, locationIv, time, type);
    }
    // Built from the id left by the failed lookup, so the error names just one view: the first
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_work_settle layout, a LinearLayout root with seven named child views, and exposes
 * those children as final fields so callers need no lookups of their own. Both inflate overloads
 * build the view tree and then pass it to bind. Callers can also call bind directly on a tree that
 * was inflated elsewhere. bind resolves the children one at a time and builds the binding only
 * when every one was found; otherwise it throws.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.melnelia.base.view.WorkTagView;

public final class ItemWorkSettleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final WorkTagView workTag;

  public ItemWorkSettleBinding(@NonNull LinearLayout rootView, @NonNull TextView discount,
      @NonNull TextView discountTv, @NonNull TextView initiator, @NonNull TextView projectName,
      @NonNull TextView time, @NonNull TextView workStatus, @NonNull WorkTagView workTag) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountTv = discountTv;
    this.initiator = initiator;
    this.projectName = projectName;
    this.time = time;
    this.workStatus = workStatus;
    this.workTag = workTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens in the addView call below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_work_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSettleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. When a search returns null, the break leaves this
    // block with id naming that view, and no later lookups run.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.initiator;
      TextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.workStatus;
      TextView workStatus = ViewBindings.findChildViewById(rootView, id);
      if (workStatus == null) {
        break missingId;
      }

      id = R.id.workTag;
      WorkTagView workTag = ViewBindings.findChildViewById(rootView, id);
      if (workTag == null) {
        break missingId;
      }

      return new ItemWorkSettleBinding((LinearLayout) rootView, discount, discountTv, initiator,
          projectName, time, workStatus, workTag);
    }
    // Reached only through a break. The leftover id is turned into its resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

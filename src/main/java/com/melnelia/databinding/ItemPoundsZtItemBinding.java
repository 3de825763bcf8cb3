/*
 * Binds the item_pounds_zt_item layout, whose root is a SwipeLayout from the com.aitsuki.swipe
 * library. bind looks up the required children under that root, takes the swipe field from the
 * root itself, and returns a binding only when every lookup succeeds. The first missing child
 * stops the process with an exception naming its id. The inflate methods inflate the layout and
 * then call bind.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemPoundsZtItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout enterTimeCsl;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * Always the same object as rootView, because bind assigns both from the view it is given.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final ConstraintLayout timeCsl;

  public ItemPoundsZtItemBinding(@NonNull SwipeLayout rootView, @NonNull TextView carNo,
      @NonNull TextView count, @NonNull TextView delete, @NonNull ConstraintLayout enterTimeCsl,
      @NonNull TextView outTime, @NonNull TextView remarkTv, @NonNull LinearLayout rootLl,
      @NonNull SwipeLayout swipe, @NonNull ConstraintLayout timeCsl) {
    this.rootView = rootView;
    this.carNo = carNo;
    this.count = count;
    this.delete = delete;
    this.enterTimeCsl = enterTimeCsl;
    this.outTime = outTime;
    this.remarkTv = remarkTv;
    this.rootLl = rootLl;
    this.swipe = swipe;
    this.timeCsl = timeCsl;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoundsZtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoundsZtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pounds_zt_item, parent, false);
    // Callers passing true must supply parent, which is used here without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoundsZtItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always names the one being attempted. So if carNo, count
    // and delete are found but enterTimeCsl is not, the message names enterTimeCsl and the lookups
    // from outTime onward are skipped.
    missingId: {
      id = R.id.carNo;
      TextView carNo = ViewBindings.findChildViewById(rootView, R.id.carNo);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.enterTimeCsl;
      ConstraintLayout enterTimeCsl = ViewBindings.findChildViewById(rootView, R.id.enterTimeCsl);
      if (enterTimeCsl == null) {
        break missingId;
      }

      id = R.id.outTime;
      TextView outTime = ViewBindings.findChildViewById(rootView, R.id.outTime);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, R.id.remarkTv);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, R.id.rootLl);
      if (rootLl == null) {
        break missingId;
      }

      // swipe is taken from the root by a cast rather than a child lookup, so it never sets id and
      // cannot trigger the missing-view error; a root that is not a SwipeLayout fails here with a
      // ClassCastException.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.timeCsl;
      ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, R.id.timeCsl);
      if (timeCsl == null) {
        break missingId;
      }

      return new ItemPoundsZtItemBinding((SwipeLayout) rootView, carNo, count, delete, enterTimeCsl,
          outTime, remarkTv, rootLl, swipe, timeCsl);
    }
    // Only reached after a break, so id is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

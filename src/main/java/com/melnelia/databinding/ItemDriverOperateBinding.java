/*
 * Gives typed access to the views of the item_driver_operate layout: a CardView root holding ten
 * TextViews, one LinearLayout and one ImageView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id, stopping at the first one that is absent and
 * throwing with its name, or builds the binding from all of them. A caller that already holds an
 * inflated row can call bind directly. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemDriverOperateBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot. bind fills it by casting the passed view to
   * CardView, so that element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView arriveDate;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final LinearLayout driverOperateLl;

  @NonNull
  public final TextView grabOrder;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final ImageView productBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView uploadReceipt;

  /**
   * Stores the views as given without searching or checking them. bind checks that each view
   * exists before it calls this.
   */
  public ItemDriverOperateBinding(@NonNull CardView rootView, @NonNull TextView arriveDate,
      @NonNull TextView arriveTime, @NonNull LinearLayout driverOperateLl,
      @NonNull TextView grabOrder, @NonNull TextView inDate, @NonNull TextView inTime,
      @NonNull ImageView productBg, @NonNull TextView productName, @NonNull TextView projectName,
      @NonNull TextView status, @NonNull TextView track, @NonNull TextView uploadReceipt) {
    this.rootView = rootView;
    this.arriveDate = arriveDate;
    this.arriveTime = arriveTime;
    this.driverOperateLl = driverOperateLl;
    this.grabOrder = grabOrder;
    this.inDate = inDate;
    this.inTime = inTime;
    this.productBg = productBg;
    this.productName = productName;
    this.projectName = projectName;
    this.status = status;
    this.track = track;
    this.uploadReceipt = uploadReceipt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the row has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent rather
    // than the new root when it attaches. The parent still supplies the root's LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_driver_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverOperateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // id is set before each search, so after a break it holds the first missing view. For example,
    // if arriveDate is found but arriveTime is not, the message names arriveTime and the ten later
    // ids are never searched.
    missingId: {
      id = R.id.arriveDate;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if a view with this id exists but is not a TextView.
      TextView arriveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arriveDate == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.driverOperateLl;
      LinearLayout driverOperateLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (driverOperateLl == null) {
        break missingId;
      }

      id = R.id.grabOrder;
      TextView grabOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grabOrder == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.inTime;
      TextView inTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.productBg;
      ImageView productBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productBg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.uploadReceipt;
      TextView uploadReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadReceipt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. The root cast needs the inflated top
      // element to be a CardView.
      return new ItemDriverOperateBinding((CardView) rootView, arriveDate, arriveTime,
          driverOperateLl, grabOrder, inDate, inTime, productBg, productName, projectName, status,
          track, uploadReceipt);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-delivery layout, rooted at a LinearLayout, to sixteen required child views: ten
 * text views, five ImageViews whose names end in Arrow, and one ConstraintLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every id under that root
 * and fails on the first one absent. Only then is the holder built, and getRoot returns the same
 * root that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * All fields are final and set once, so a binding always points at the views of the single tree it
 * was built from. Re-inflating yields a new binding rather than updating this one.
 */
public final class ViewOrderDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView contactArrow;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final ImageView contactPhoneArrow;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final ImageView deliveryArrow;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView materialAddress;

  @NonNull
  public final ImageView materialAddressArrow;

  @NonNull
  public final ConstraintLayout materialAddressCsl;

  @NonNull
  public final TextView materialAddressTv;

  @NonNull
  public final TextView transport;

  @NonNull
  public final ImageView transportArrow;

  @NonNull
  public final TextView transportTv;

  /**
   * Takes the views in the same alphabetical order bind looks them up. Because many parameters
   * share the TextView type, swapping two arguments compiles yet binds a field to the wrong view.
   */
  public ViewOrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactArrow, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull ImageView contactPhoneArrow,
      @NonNull TextView contactPhoneTv, @NonNull TextView contactTv,
      @NonNull ImageView deliveryArrow, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTimeTv, @NonNull TextView materialAddress,
      @NonNull ImageView materialAddressArrow, @NonNull ConstraintLayout materialAddressCsl,
      @NonNull TextView materialAddressTv, @NonNull TextView transport,
      @NonNull ImageView transportArrow, @NonNull TextView transportTv) {
    this.rootView = rootView;
    this.contactArrow = contactArrow;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactPhoneArrow = contactPhoneArrow;
    this.contactPhoneTv = contactPhoneTv;
    this.contactTv = contactTv;
    this.deliveryArrow = deliveryArrow;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTv = deliveryTimeTv;
    this.materialAddress = materialAddress;
    this.materialAddressArrow = materialAddressArrow;
    this.materialAddressCsl = materialAddressCsl;
    this.materialAddressTv = materialAddressTv;
    this.transport = transport;
    this.transportArrow = transportArrow;
    this.transportTv = transportTv;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the attach flag must stay false here; the root receives no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than parent, which bind needs;
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.view_order_delivery, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is then called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each lookup overwrites id before it runs, so on a break id holds exactly the id that failed.
    // For example, if contactPhone is absent, contactArrow and contactName succeed, id becomes
    // R.id.contactPhone, and the block exits with that value.
    missingId: {
      id = R.id.contactArrow;
      ImageView contactArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactArrow == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactPhoneArrow;
      ImageView contactPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneArrow == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.contactTv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.deliveryArrow;
      ImageView deliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrow == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.materialAddress;
      TextView materialAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialAddress == null) {
        break missingId;
      }

      id = R.id.materialAddressArrow;
      ImageView materialAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (materialAddressArrow == null) {
        break missingId;
      }

      id = R.id.materialAddressCsl;
      // The address container is fetched as a ConstraintLayout. A view with this id of another
      // type would fail at this assignment with ClassCastException instead of reaching the
      // missing-view path.
      ConstraintLayout materialAddressCsl = ViewBindings.findChildViewById(rootView, id);
      if (materialAddressCsl == null) {
        break missingId;
      }

      id = R.id.materialAddressTv;
      TextView materialAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (materialAddressTv == null) {
        break missingId;
      }

      id = R.id.transport;
      TextView transport = ViewBindings.findChildViewById(rootView, id);
      if (transport == null) {
        break missingId;
      }

      id = R.id.transportArrow;
      ImageView transportArrow = ViewBindings.findChildViewById(rootView, id);
      if (transportArrow == null) {
        break missingId;
      }

      id = R.id.transportTv;
      TextView transportTv = ViewBindings.findChildViewById(rootView, id);
      if (transportTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. rootView is cast to LinearLayout, so
      // binding a view whose root is another type throws ClassCastException.
      return new ViewOrderDeliveryBinding((LinearLayout) rootView, contactArrow, contactName,
          contactPhone, contactPhoneArrow, contactPhoneTv, contactTv, deliveryArrow, deliveryTime,
          deliveryTimeTv, materialAddress, materialAddressArrow, materialAddressCsl,
          materialAddressTv, transport, transportArrow, transportTv);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view,
    // such as one ending in id/transportTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_ship_price_box layout, holding its root LinearLayout and five TextViews:
 * countPrice, distance, shipTypeTv, unitPrice and unitPriceTv. inflate builds the tree and passes
 * it to bind, which looks each id up in that order. bind builds the instance only when every
 * lookup succeeds. The binding holds no values of its own; reading or changing what the views show
 * goes through these references.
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

public final class PopShipPriceBoxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countPrice;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView shipTypeTv;

    /**
     * unitPrice and unitPriceTv are separate views with distinct ids, and both must be present for
     * bind to succeed.
     */
    @NonNull
    public final TextView unitPrice;

    @NonNull
    public final TextView unitPriceTv;

    public PopShipPriceBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView countPrice,
            @NonNull TextView distance, @NonNull TextView shipTypeTv,
            @NonNull TextView unitPrice, @NonNull TextView unitPriceTv) {
        this.rootView = rootView;
        this.countPrice = countPrice;
        this.distance = distance;
        this.shipTypeTv = shipTypeTv;
        this.unitPrice = unitPrice;
        this.unitPriceTv = unitPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShipPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShipPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the root itself is returned for bind. Attaching is
        // done by addView, which fails if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.pop_ship_price_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShipPriceBoxBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Example: if countPrice and distance are found but shipTypeTv is absent, id is set to
            // R.id.shipTypeTv. The break jumps straight to the throw, leaving unitPrice and
            // unitPriceTv unchecked.
            TextView countPrice = ViewBindings.findChildViewById(rootView, R.id.countPrice);
            if (countPrice == null) {
                id = R.id.countPrice;
                break missingId;
            }
            TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
            if (distance == null) {
                id = R.id.distance;
                break missingId;
            }
            TextView shipTypeTv = ViewBindings.findChildViewById(rootView, R.id.shipTypeTv);
            if (shipTypeTv == null) {
                id = R.id.shipTypeTv;
                break missingId;
            }
            TextView unitPrice = ViewBindings.findChildViewById(rootView, R.id.unitPrice);
            if (unitPrice == null) {
                id = R.id.unitPrice;
                break missingId;
            }
            TextView unitPriceTv = ViewBindings.findChildViewById(rootView, R.id.unitPriceTv);
            if (unitPriceTv == null) {
                id = R.id.unitPriceTv;
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopShipPriceBoxBinding((LinearLayout) rootView, countPrice, distance,
                    shipTypeTv, unitPrice, unitPriceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the pop_order_filter layout: a root LinearLayout plus five TextViews held in public final
 * fields. inflate creates the tree and delegates to bind. bind can also be given a tree inflated
 * elsewhere, as long as its root is a LinearLayout and it contains every listed id. A built
 * instance never has a null field, because bind throws before construction when any lookup fails.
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

public final class PopOrderFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView equalTv;

    @NonNull
    public final TextView greaterTv;

    @NonNull
    public final TextView lessThanTv;

    @NonNull
    public final TextView makeSure;

    @NonNull
    public final TextView reset;

    public PopOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView equalTv,
            @NonNull TextView greaterTv, @NonNull TextView lessThanTv, @NonNull TextView makeSure,
            @NonNull TextView reset) {
        this.rootView = rootView;
        this.equalTv = equalTv;
        this.greaterTv = greaterTv;
        this.lessThanTv = lessThanTv;
        this.makeSure = makeSure;
        this.reset = reset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // In this one-argument form there is no parent, so no parent-based layout params are
        // applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflated root, not the parent, comes back for bind.
        // Attachment happens afterwards through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the order equalTv, greaterTv, lessThanTv, makeSure, reset. Reordering
            // them changes which id the exception names when more than one is absent.
            TextView equalTv = ViewBindings.findChildViewById(rootView, R.id.equalTv);
            if (equalTv == null) {
                id = R.id.equalTv;
                break missingId;
            }
            TextView greaterTv = ViewBindings.findChildViewById(rootView, R.id.greaterTv);
            if (greaterTv == null) {
                id = R.id.greaterTv;
                break missingId;
            }
            TextView lessThanTv = ViewBindings.findChildViewById(rootView, R.id.lessThanTv);
            if (lessThanTv == null) {
                id = R.id.lessThanTv;
                break missingId;
            }
            TextView makeSure = ViewBindings.findChildViewById(rootView, R.id.makeSure);
            if (makeSure == null) {
                id = R.id.makeSure;
                break missingId;
            }
            TextView reset = ViewBindings.findChildViewById(rootView, R.id.reset);
            if (reset == null) {
                id = R.id.reset;
                break missingId;
            }
            return new PopOrderFilterBinding((LinearLayout) rootView, equalTv, greaterTv,
                    lessThanTv, makeSure, reset);
        }
        // getResourceName turns the int id into its package:id/entry name. For example, when
        // equalTv is the first one missing, the message is "Missing required view with ID: "
        // followed by a name ending in :id/equalTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the pop_location_tip layout in an object whose fields point at its root ConstraintLayout
 * and the LinearLayout with id del. Either inflate overload builds the view tree and hands it to
 * bind, which finds the child, casts the root and constructs the instance. Callers can also call
 * bind directly on a tree inflated elsewhere.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopLocationTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout del;

    public PopLocationTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout del) {
        this.rootView = rootView;
        this.del = del;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLocationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, which is
        // what bind needs. Passing parent still lets the root's layout params match the parent's
        // type. Attaching is then done by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.pop_location_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLocationTipBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            LinearLayout del = ViewBindings.findChildViewById(rootView, R.id.del);
            if (del == null) {
                id = R.id.del;
                break missingId;
            }
            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new PopLocationTipBinding((ConstraintLayout) rootView, del);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

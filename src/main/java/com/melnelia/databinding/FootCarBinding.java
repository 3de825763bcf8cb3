/*
 * Binds the foot_car layout: a LinearLayout root with one required TextView, carAdd. inflate
 * creates the tree and calls bind. bind returns both views in final fields, or throws a
 * NullPointerException naming carAdd when that child is absent.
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

/**
 * @noinspection NullableProblems
 */
public final class FootCarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView carAddView;

    /**
     * Stores the views without any check; bind is the path that verifies they exist.
     */
    public FootCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carAdd) {
        this.rootLayout = rootView;
        this.carAddView = carAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FootCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must be
     * non-null; otherwise parent only supplies layout parameters.
     */
    @NonNull
    public static FootCarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.foot_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootCarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.carAdd;
            // Finds carAdd under the root, not the root itself.
            TextView carAdd = ViewBindings.findChildViewById(rootView, id);
            if (carAdd != null) {
                // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
                return new FootCarBinding((LinearLayout) rootView, carAdd);
            }
            // A null lookup ends here and falls to the throw below.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

/*
 * Binds the foot_zt layout: a LinearLayout root with one required TextView, ztAdd. inflate
 * produces the tree and delegates to bind. bind returns both views in final fields, or throws a
 * NullPointerException naming ztAdd when that child is absent.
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
public final class FootZtBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView ztAddView;

    /**
     * Assigns the views with no checks; only bind looks them up and rejects a missing child.
     */
    public FootZtBinding(@NonNull LinearLayout rootView, @NonNull TextView ztAdd) {
        this.rootLayout = rootView;
        this.ztAddView = ztAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FootZtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach. With attachToParent true the root is added afterwards, so
     * parent must be non-null in that case.
     */
    @NonNull
    public static FootZtBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.foot_zt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootZtBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ztAdd;
            // Searches the root's descendants for ztAdd.
            TextView ztAdd = ViewBindings.findChildViewById(rootView, id);
            if (ztAdd != null) {
                // The LinearLayout cast assumes the layout's top element has that type; otherwise
                // ClassCastException is thrown.
                return new FootZtBinding((LinearLayout) rootView, ztAdd);
            }
            // A missing ztAdd leads here and then to the exception naming its id.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

/*
 * Binds the foot_fence layout: a LinearLayout root with one required TextView, save. inflate
 * creates the tree and passes it to bind. bind returns the root and that child in final fields, or
 * throws a NullPointerException naming save if it is missing.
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
public final class FootFenceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView saveView;

    /**
     * Takes the views as given with no checks; bind is the path that confirms both exist.
     */
    public FootFenceBinding(@NonNull LinearLayout rootView, @NonNull TextView save) {
        this.rootLayout = rootView;
        this.saveView = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FootFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. A non-null parent is needed only
     * when attachToParent is true, because the root is then added with addView.
     */
    @NonNull
    public static FootFenceBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.foot_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootFenceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.save;
            // Searches below the root; the root itself is never matched.
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save != null) {
                // Succeeds only if the layout's root is a LinearLayout; any other type throws
                // ClassCastException.
                return new FootFenceBinding((LinearLayout) rootView, save);
            }
            // Runs only when save was not found, which leads to the error below.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

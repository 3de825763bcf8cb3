/*
 * Binds the dialog_schedules_pq layout, whose only required child is a FrameLayout with id fl.
 * inflate creates the tree and delegates to bind. bind returns a holder of the root and that
 * frame, or throws a NullPointerException naming fl if it is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * @noinspection NullableProblems
 */
public final class DialogSchedulesPqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Child container resolved by id; it is never null once construction succeeds.
     */
    @NonNull
    public final FrameLayout flView;

    public DialogSchedulesPqBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl) {
        this.rootLayout = rootView;
        this.flView = fl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSchedulesPqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so a supplied parent affects only layout parameters.
     * With attachToParent true, parent must not be null.
     */
    @NonNull
    public static DialogSchedulesPqBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_schedules_pq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSchedulesPqBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl;
            // Searches the root's descendants for the id; the root view itself is not a match.
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl != null) {
                // The cast requires the layout root to be a LinearLayout; otherwise
                // ClassCastException is thrown instead of the missing-view error.
                return new DialogSchedulesPqBinding((LinearLayout) rootView, fl);
            }
            // Reached only when fl was not found, which leads straight to the throw.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

/*
 * Binds the dialog_sale_known_schedule_reject layout. inflate builds the view tree and passes its
 * root to bind, which resolves four TextView children in a fixed order and keeps them, with the
 * root, in final public fields. Lookups stop at the first child that is not found, and bind then
 * throws a NullPointerException that names that id. Because every field is assigned once in the
 * constructor, a binding always refers to the views of one tree.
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
public final class DialogSaleKnownScheduleRejectBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView applyPersonView;

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView makeSureView;

    @NonNull
    public final TextView recordView;

    /**
     * Public, so a caller that already holds the five views can build a binding without any
     * lookup; nothing here checks them.
     */
    public DialogSaleKnownScheduleRejectBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView applyPerson, @NonNull TextView createTime, @NonNull TextView makeSure,
                                                @NonNull TextView record) {
        this.rootLayout = rootView;
        this.applyPersonView = applyPerson;
        this.createTimeView = createTime;
        this.makeSureView = makeSure;
        this.recordView = record;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static DialogSaleKnownScheduleRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater. The parent only lends layout parameters, and
     * addView runs only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static DialogSaleKnownScheduleRejectBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sale_known_schedule_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaleKnownScheduleRejectBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a failure, it identifies the view that was
        // missing rather than one that was found.
        int id;
        missingId:
        {
            // The order applyPerson, createTime, makeSure, record decides which id is reported
            // when several are missing. If both createTime and record are absent, createTime is
            // reported.
            id = R.id.applyPerson;
            TextView applyPerson = ViewBindings.findChildViewById(rootView, id);
            if (applyPerson != null) {
                id = R.id.createTime;
                TextView createTime = ViewBindings.findChildViewById(rootView, id);
                if (createTime != null) {
                    id = R.id.makeSure;
                    TextView makeSure = ViewBindings.findChildViewById(rootView, id);
                    if (makeSure != null) {
                        id = R.id.record;
                        TextView record = ViewBindings.findChildViewById(rootView, id);
                        if (record != null) {
                            // Casting the root assumes the layout's top element is a LinearLayout;
                            // any other type fails here with ClassCastException.
                            return new DialogSaleKnownScheduleRejectBinding((LinearLayout) rootView,
                                    applyPerson, createTime, makeSure, record);
                        }
                    }
                }
            }
            // Leaves the labelled block, so the exception below is thrown only after a lookup has
            // returned null.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

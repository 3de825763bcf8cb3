/*
 * Binds the pop_schedule_modify layout: a root LinearLayout, one EditText (number) and nine
 * TextViews, all as public final fields. Both inflate overloads create the view tree and give it
 * to bind. bind checks the ten ids in a fixed order and constructs the instance only after all are
 * found. The instance keeps no state beyond these view references.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class PopScheduleModifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView name;

    /**
     * number is the only EditText here; every other child field is a TextView.
     */
    @NonNull
    public final EditText number;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unit;

    /**
     * Arguments must come in the order cancel, date, line, name, number, submit, time, tip, title,
     * unit, matching the call at the end of bind. Many share the TextView type, so swapping two
     * would still compile but bind the wrong views.
     */
    public PopScheduleModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView date, @NonNull TextView line, @NonNull TextView name,
            @NonNull EditText number, @NonNull TextView submit, @NonNull TextView time,
            @NonNull TextView tip, @NonNull TextView title, @NonNull TextView unit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.date = date;
        this.line = line;
        this.name = name;
        this.number = number;
        this.submit = submit;
        this.time = time;
        this.tip = tip;
        this.title = title;
        this.unit = unit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopScheduleModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopScheduleModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root rather than parent. When
        // attachToParent is true, addView attaches the root, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_schedule_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopScheduleModifyBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
            if (cancel == null) {
                id = R.id.cancel;
                break missingId;
            }
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                id = R.id.date;
                break missingId;
            }
            TextView line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            // The lookup's generic result is assigned to an EditText. A view with id number of
            // another type therefore fails here with ClassCastException rather than being reported
            // as missing.
            EditText number = ViewBindings.findChildViewById(rootView, R.id.number);
            if (number == null) {
                id = R.id.number;
                break missingId;
            }
            TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
            if (submit == null) {
                id = R.id.submit;
                break missingId;
            }
            TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
            if (time == null) {
                id = R.id.time;
                break missingId;
            }
            // Example: if the first eight lookups succeed and tip is missing, id becomes R.id.tip.
            // The break skips the title and unit checks, so an absent unit goes unreported until
            // tip is present.
            TextView tip = ViewBindings.findChildViewById(rootView, R.id.tip);
            if (tip == null) {
                id = R.id.tip;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            TextView unit = ViewBindings.findChildViewById(rootView, R.id.unit);
            if (unit == null) {
                id = R.id.unit;
                break missingId;
            }
            return new PopScheduleModifyBinding((LinearLayout) rootView, cancel, date, line, name,
                    number, submit, time, tip, title, unit);
        }
        // getResourceName gives the package:id/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

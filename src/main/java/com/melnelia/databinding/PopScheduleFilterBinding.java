/*
 * Binds the pop_schedule_filter layout: its root LinearLayout and five TextViews, allTv, makeSure,
 * reset, todayTv and tomorrowTv. Both inflate overloads produce the tree and route it through
 * bind, which checks each id in that order. The labelled block either returns a full instance or
 * breaks out to the throw with the id that failed. getRoot returns the root already typed as
 * LinearLayout, so callers need no cast.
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

public final class PopScheduleFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allTv;

    @NonNull
    public final TextView makeSure;

    @NonNull
    public final TextView reset;

    @NonNull
    public final TextView todayTv;

    @NonNull
    public final TextView tomorrowTv;

    public PopScheduleFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
            @NonNull TextView makeSure, @NonNull TextView reset, @NonNull TextView todayTv,
            @NonNull TextView tomorrowTv) {
        this.rootView = rootView;
        this.allTv = allTv;
        this.makeSure = makeSure;
        this.reset = reset;
        this.todayTv = todayTv;
        this.tomorrowTv = tomorrowTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are derived from a container and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here (attachToRoot is false), so it returns the root that bind
        // needs. addView then attaches it on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_schedule_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopScheduleFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id stays unassigned until a lookup fails. Java's definite-assignment rules accept
            // this because the throw is reached only through a break that follows an assignment.
            TextView allTv = ViewBindings.findChildViewById(rootView, R.id.allTv);
            if (allTv == null) {
                id = R.id.allTv;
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
            TextView todayTv = ViewBindings.findChildViewById(rootView, R.id.todayTv);
            if (todayTv == null) {
                id = R.id.todayTv;
                break missingId;
            }
            TextView tomorrowTv = ViewBindings.findChildViewById(rootView, R.id.tomorrowTv);
            if (tomorrowTv == null) {
                id = R.id.tomorrowTv;
                break missingId;
            }
            // This return is reached only when all five lookups returned non-null views.
            return new PopScheduleFilterBinding((LinearLayout) rootView, allTv, makeSure, reset,
                    todayTv, tomorrowTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the activity_setting_test_log layout: a root LinearLayout holding a
 * TextView, a NestedScrollView, a TitleBar and a Button, each in a final field. The inflate
 * overloads build the tree and hand its root to bind, which checks all four children before the
 * constructor runs.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivitySettingTestLogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it gets, so that view must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView log;

    @NonNull
    public final NestedScrollView logNsv;

    @NonNull
    public final TitleBar logTb;

    @NonNull
    public final Button refresh;

    public ActivitySettingTestLogBinding(@NonNull LinearLayout rootView, @NonNull TextView log,
            @NonNull NestedScrollView logNsv, @NonNull TitleBar logTb,
            @NonNull Button refresh) {
        this.rootView = rootView;
        this.log = log;
        this.logNsv = logNsv;
        this.logTb = logTb;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingTestLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingTestLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root for bind. The parent only supplies
        // LayoutParams, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_test_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingTestLogBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the id of the first missing one is reported.
        int id;
        missingId: {
            // The lookup order log, logNsv, logTb, refresh decides which id is reported when more
            // than one is missing.
            id = R.id.log;
            TextView log = ViewBindings.findChildViewById(rootView, id);
            if (log == null) {
                break missingId;
            }

            id = R.id.logNsv;
            NestedScrollView logNsv = ViewBindings.findChildViewById(rootView, id);
            if (logNsv == null) {
                break missingId;
            }

            id = R.id.logTb;
            TitleBar logTb = ViewBindings.findChildViewById(rootView, id);
            if (logTb == null) {
                break missingId;
            }

            id = R.id.refresh;
            Button refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            return new ActivitySettingTestLogBinding((LinearLayout) rootView, log, logNsv, logTb,
                    refresh);
        }
        // Reached only after a break. A tree holding log and logNsv but no logTb leaves id at
        // R.id.logTb, so the message names that resource and refresh is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

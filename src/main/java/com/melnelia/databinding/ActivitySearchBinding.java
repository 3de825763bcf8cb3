/*
 * Gives typed access to the activity_search layout: a root LinearLayout plus four child views,
 * each held in a final field. The inflate overloads build the view tree and pass its root to bind,
 * which can also wrap a tree inflated elsewhere. bind finds every child before the constructor
 * runs, so a tree lacking one fails at once rather than at first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was handed, so that view must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView searchBackTv;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView searchRcv;

    @NonNull
    public final SmartRefreshLayout searchSrf;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBackTv,
            @NonNull EditText searchEdit, @NonNull RecyclerView searchRcv,
            @NonNull SmartRefreshLayout searchSrf) {
        this.rootView = rootView;
        this.searchBackTv = searchBackTv;
        this.searchEdit = searchEdit;
        this.searchRcv = searchRcv;
        this.searchSrf = searchSrf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout's own root, which bind needs. The
        // parent, if given, only supplies LayoutParams, and attachToParent must not be true when
        // parent is null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.searchBackTv;
            // The view found must be a TextView, or this assignment throws ClassCastException
            // instead of the missing-view error.
            TextView searchBackTv = ViewBindings.findChildViewById(rootView, id);
            if (searchBackTv == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.searchRcv;
            RecyclerView searchRcv = ViewBindings.findChildViewById(rootView, id);
            if (searchRcv == null) {
                break missingId;
            }

            id = R.id.searchSrf;
            SmartRefreshLayout searchSrf = ViewBindings.findChildViewById(rootView, id);
            if (searchSrf == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, searchBackTv, searchEdit,
                    searchRcv, searchSrf);
        }
        // Reached only through a break, with id still naming the child that was not found. A tree
        // without searchRcv, for example, stops there and reports that id's package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

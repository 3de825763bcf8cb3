/*
 * Binds the dialog_share layout: two TextViews, dismissTv and shareTv, plus a RecyclerView,
 * horizontalRcv, all under a LinearLayout root. inflate produces the tree and calls bind. bind
 * finds the three children in order and returns them with the root in final fields. When a child
 * is absent, bind throws a NullPointerException naming the first missing id, and no partial
 * binding is returned.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * @noinspection NullableProblems
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView dismissTvView;

    /**
     * The list view is bound like the text views; any adapter or layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView horizontalRcvView;

    @NonNull
    public final TextView shareTvView;

    public DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissTv,
                              @NonNull RecyclerView horizontalRcv, @NonNull TextView shareTv) {
        this.rootLayout = rootView;
        this.dismissTvView = dismissTv;
        this.horizontalRcvView = horizontalRcv;
        this.shareTvView = shareTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout parameters during inflation. Attaching happens
     * afterwards through addView, which requires a non-null parent.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last, which is the one reported if that lookup fails.
        int id;
        missingId:
        {
            id = R.id.dismissTv;
            TextView dismissTv = ViewBindings.findChildViewById(rootView, id);
            if (dismissTv != null) {
                id = R.id.horizontalRcv;
                // The lookup result is assigned to RecyclerView without a check, so a view of
                // another type under this id would cause a ClassCastException.
                RecyclerView horizontalRcv = ViewBindings.findChildViewById(rootView, id);
                if (horizontalRcv != null) {
                    id = R.id.shareTv;
                    TextView shareTv = ViewBindings.findChildViewById(rootView, id);
                    if (shareTv != null) {
                        // Reached only when dismissTv, horizontalRcv and shareTv are all present.
                        return new DialogShareBinding((LinearLayout) rootView, dismissTv,
                                horizontalRcv, shareTv);
                    }
                }
            }
            // Skips to the throw that reports the id still held in id.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

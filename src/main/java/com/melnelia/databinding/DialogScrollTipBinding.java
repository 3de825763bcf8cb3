/*
 * Binds the dialog_scroll_tip layout by finding three TextView children, cancle, makeSure and tv,
 * under its LinearLayout root. Either inflate overload creates the tree and calls bind. bind
 * checks the children in that order and returns a holder only when all three exist. If one is
 * absent, it raises a NullPointerException carrying that view's resource name, so the caller gets
 * a full binding or none at all.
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
public final class DialogScrollTipBinding implements ViewBinding {
    /**
     * Same reference bind was given; getRoot exposes it as a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cancleView;

    @NonNull
    public final TextView makeSureView;

    @NonNull
    public final TextView tvView;

    public DialogScrollTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
                                  @NonNull TextView makeSure, @NonNull TextView tv) {
        this.rootLayout = rootView;
        this.cancleView = cancle;
        this.makeSureView = makeSure;
        this.tvView = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses no parent, so the root's own layout parameters are not resolved against a container.
     */
    @NonNull
    public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and calling addView separately means that bind always
     * receives the layout's own root. It never receives the parent, which attaching through the
     * inflater would return.
     */
    @NonNull
    public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_scroll_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScrollTipBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup. If cancle is found but makeSure is not, it still equals
        // R.id.makeSure when the throw runs.
        int id;
        missingId:
        {
            id = R.id.cancle;
            TextView cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle != null) {
                id = R.id.makeSure;
                TextView makeSure = ViewBindings.findChildViewById(rootView, id);
                if (makeSure != null) {
                    id = R.id.tv;
                    TextView tv = ViewBindings.findChildViewById(rootView, id);
                    if (tv != null) {
                        // Only point of normal return; the root must be a LinearLayout for the
                        // cast to hold.
                        return new DialogScrollTipBinding((LinearLayout) rootView, cancle, makeSure,
                                tv);
                    }
                }
            }
            // Jumps out of the block after any null result so control reaches the shared error
            // path.
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

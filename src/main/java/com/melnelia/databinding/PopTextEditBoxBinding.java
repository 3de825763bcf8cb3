/*
 * Binds the pop_text_edit_box layout: a root LinearLayout, the EditText reason and the TextViews
 * cancel and submit. Either inflate overload creates the tree and hands it to bind. bind finds the
 * three children in that order and constructs the instance, or throws naming the first one it
 * could not find.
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

public final class PopTextEditBoxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final EditText reason;

    @NonNull
    public final TextView submit;

    public PopTextEditBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull EditText reason, @NonNull TextView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.reason = reason;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTextEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent-based layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTextEditBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root itself is returned for bind. addView attaches it
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_text_edit_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTextEditBoxBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
            if (cancel == null) {
                id = R.id.cancel;
                break missingId;
            }
            // Example: with cancel found and reason missing, id becomes R.id.reason, and submit is
            // never looked up before the throw.
            EditText reason = ViewBindings.findChildViewById(rootView, R.id.reason);
            if (reason == null) {
                id = R.id.reason;
                break missingId;
            }
            TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
            if (submit == null) {
                id = R.id.submit;
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new PopTextEditBoxBinding((LinearLayout) rootView, cancel, reason, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

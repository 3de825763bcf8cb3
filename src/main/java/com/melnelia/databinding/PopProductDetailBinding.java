/*
 * Binds the pop_product_detail layout, exposing its root LinearLayout and four TextViews (content,
 * line, makeSure, title) as public final fields. Construction goes through inflate or bind. bind
 * checks the four ids in order and builds the object only once all are found. Otherwise it throws
 * a NullPointerException naming the first absent one.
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

public final class PopProductDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView makeSure;

    @NonNull
    public final TextView title;

    public PopProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView line, @NonNull TextView makeSure, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.line = line;
        this.makeSure = makeSure;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, since attachToRoot is false. The addView below
        // does the attaching, so passing attachToParent true with a null parent fails at that
        // call.
        View root = inflater.inflate(R.layout.pop_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopProductDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }
            // Example: with content found and line missing, id is set to R.id.line. The break then
            // skips makeSure, title and the return, and lands on the throw.
            TextView line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }
            TextView makeSure = ViewBindings.findChildViewById(rootView, R.id.makeSure);
            if (makeSure == null) {
                id = R.id.makeSure;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new PopProductDetailBinding((LinearLayout) rootView, content, line, makeSure,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_protocol_custom layout: the inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up four required TextView children by id and stores
 * them with the root in one holder whose fields are all final. Callers reach the children through
 * the public fields and the root through getRoot. If any child is absent, bind throws instead of
 * returning, and the message names the first id it could not find.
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
public final class DialogProtocolCustomBinding implements ViewBinding {
    /**
     * Holds the same object bind received, so getRoot returns exactly the root that was inflated
     * or passed in.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView proAgreeView;

    @NonNull
    public final TextView proNoAgreeView;

    @NonNull
    public final TextView titleTvView;

    @NonNull
    public final TextView tvView;

    public DialogProtocolCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView proAgree,
                                       @NonNull TextView proNoAgree, @NonNull TextView titleTv,
                                       @NonNull TextView tv) {
        this.rootLayout = rootView;
        this.proAgreeView = proAgree;
        this.proNoAgreeView = proNoAgree;
        this.titleTvView = titleTv;
        this.tvView = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root takes no layout parameters from a container and is left
     * detached.
     */
    @NonNull
    public static DialogProtocolCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only supplies layout parameters; the
     * root is then added by hand when asked. parent must be non-null whenever attachToParent is
     * true, or addView fails.
     */
    @NonNull
    public static DialogProtocolCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_protocol_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProtocolCustomBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so on failure it names the first missing child. For
        // example, if proAgree and proNoAgree are found but titleTv is not, id is R.id.titleTv
        // when control leaves the block.
        int id;
        missingId:
        {
            id = R.id.proAgree;
            TextView proAgree = ViewBindings.findChildViewById(rootView, id);
            if (proAgree != null) {
                id = R.id.proNoAgree;
                TextView proNoAgree = ViewBindings.findChildViewById(rootView, id);
                if (proNoAgree != null) {
                    id = R.id.titleTv;
                    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                    if (titleTv != null) {
                        id = R.id.tv;
                        TextView tv = ViewBindings.findChildViewById(rootView, id);
                        if (tv != null) {
                            // Reached only when all four lookups succeed; the cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            return new DialogProtocolCustomBinding((LinearLayout) rootView, proAgree,
                                    proNoAgree, titleTv, tv);
                        }
                    }
                }
            }
            // Every failed lookup falls through to here, skipping the return and reaching the
            // throw below.
            break missingId;
        }
        // Converts the numeric id into its package:type/name string for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

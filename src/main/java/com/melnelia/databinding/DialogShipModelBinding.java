/*
 * Binds the dialog_ship_model layout, whose single required child is the RecyclerView
 * shipModelRcv. inflate builds the tree and hands the root to bind. bind returns a holder of the
 * root and that list, or throws a NullPointerException naming shipModelRcv when it is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * @noinspection NullableProblems
 */
public final class DialogShipModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Returned as a bare list view; any adapter or layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView shipModelRcvView;

    public DialogShipModelBinding(@NonNull LinearLayout rootView,
                                  @NonNull RecyclerView shipModelRcv) {
        this.rootLayout = rootView;
        this.shipModelRcvView = shipModelRcv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogShipModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so when attachToParent is true, and that path
     * needs a non-null parent.
     */
    @NonNull
    public static DialogShipModelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ship_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShipModelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.shipModelRcv;
            // Looks only among the root's descendants.
            RecyclerView shipModelRcv = ViewBindings.findChildViewById(rootView, id);
            if (shipModelRcv != null) {
                // The cast to LinearLayout fails with ClassCastException if the layout's root is
                // another view type.
                return new DialogShipModelBinding((LinearLayout) rootView, shipModelRcv);
            }
            break missingId;
        }
        // Only reached after the lookup returned null; the resource name makes the message
        // readable.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

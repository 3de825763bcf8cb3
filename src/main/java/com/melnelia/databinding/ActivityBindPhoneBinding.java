/*
 * Binds the activity_bind_phone layout the same way: inflate builds the tree and hands its root to
 * bind, which finds five required views by id, casts the root to LinearLayout and passes all of
 * them to the constructor, or throws naming the first id it could not find.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayout connectCustomLl;

    @NonNull
    public final EditText loginPhoneEdit;

    @NonNull
    public final EditText verifyEt;

    @NonNull
    public final TextView verifyTv;

    /**
     * Stores the views without checks; only bind ensures that none is null.
     */
    public ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
            @NonNull LinearLayout connectCustomLl, @NonNull EditText loginPhoneEdit,
            @NonNull EditText verifyEt, @NonNull TextView verifyTv) {
        this.rootLayout = rootView;
        this.confirmBtn = confirmBtn;
        this.connectCustomLl = connectCustomLl;
        this.loginPhoneEdit = loginPhoneEdit;
        this.verifyEt = verifyEt;
        this.verifyTv = verifyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching later lets the parent supply layout params and keeps root
        // as the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // A true flag requires a non-null parent, which receives the view before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that view's id, so if both confirmBtn and
        // verifyTv were missing only confirmBtn would be named.
        missingId: {
            id = R.id.confirmBtn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.connectCustomLl;
            LinearLayout connectCustomLl = ViewBindings.findChildViewById(rootView, id);
            if (connectCustomLl == null) {
                break missingId;
            }

            id = R.id.loginPhoneEdit;
            EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneEdit == null) {
                break missingId;
            }

            id = R.id.verifyEt;
            EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
            if (verifyEt == null) {
                break missingId;
            }

            id = R.id.verifyTv;
            TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
            if (verifyTv == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, confirmBtn,
                    connectCustomLl, loginPhoneEdit, verifyEt, verifyTv);
        }
        // getResourceName turns the missed integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

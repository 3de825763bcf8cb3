/*
 * Gives typed access to the activity_setting layout through final fields: a root LinearLayout and
 * eighteen children. The children are eleven ConstraintLayouts, three ImageViews, three TextViews
 * and a nested LinearLayout. The inflate overloads build the tree from the layout and pass its
 * root to bind, which may also wrap a tree inflated elsewhere. bind resolves the children one by
 * one in a fixed order and calls the constructor only after all eighteen are found, so a binding
 * it returns never has an unset field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind gets it by casting the view it receives, so that view has to be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout dsBridgeTest;

    @NonNull
    public final ConstraintLayout logTest;

    @NonNull
    public final ConstraintLayout noticeCtl;

    @NonNull
    public final ConstraintLayout settingAboutUs;

    @NonNull
    public final ImageView settingAboutUsArrow;

    @NonNull
    public final TextView settingAboutUsVersion;

    @NonNull
    public final ConstraintLayout settingAddressCsl;

    @NonNull
    public final ImageView settingAddressIv;

    @NonNull
    public final ConstraintLayout settingCache;

    @NonNull
    public final ImageView settingCacheIv;

    @NonNull
    public final TextView settingCacheSize;

    @NonNull
    public final ConstraintLayout settingConnectRl;

    @NonNull
    public final ConstraintLayout settingEvaluate;

    @NonNull
    public final ConstraintLayout settingHelpCenter;

    @NonNull
    public final ConstraintLayout settingLab;

    @NonNull
    public final TextView settingQuit;

    @NonNull
    public final ConstraintLayout settingSafe;

    /**
     * A LinearLayout inside the root, separate from rootView; its lookup is the last one bind
     * makes.
     */
    @NonNull
    public final LinearLayout settingSafeLl;

    public ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout dsBridgeTest, @NonNull ConstraintLayout logTest,
            @NonNull ConstraintLayout noticeCtl, @NonNull ConstraintLayout settingAboutUs,
            @NonNull ImageView settingAboutUsArrow, @NonNull TextView settingAboutUsVersion,
            @NonNull ConstraintLayout settingAddressCsl, @NonNull ImageView settingAddressIv,
            @NonNull ConstraintLayout settingCache, @NonNull ImageView settingCacheIv,
            @NonNull TextView settingCacheSize, @NonNull ConstraintLayout settingConnectRl,
            @NonNull ConstraintLayout settingEvaluate,
            @NonNull ConstraintLayout settingHelpCenter, @NonNull ConstraintLayout settingLab,
            @NonNull TextView settingQuit, @NonNull ConstraintLayout settingSafe,
            @NonNull LinearLayout settingSafeLl) {
        this.rootView = rootView;
        this.dsBridgeTest = dsBridgeTest;
        this.logTest = logTest;
        this.noticeCtl = noticeCtl;
        this.settingAboutUs = settingAboutUs;
        this.settingAboutUsArrow = settingAboutUsArrow;
        this.settingAboutUsVersion = settingAboutUsVersion;
        this.settingAddressCsl = settingAddressCsl;
        this.settingAddressIv = settingAddressIv;
        this.settingCache = settingCache;
        this.settingCacheIv = settingCacheIv;
        this.settingCacheSize = settingCacheSize;
        this.settingConnectRl = settingConnectRl;
        this.settingEvaluate = settingEvaluate;
        this.settingHelpCenter = settingHelpCenter;
        this.settingLab = settingLab;
        this.settingQuit = settingQuit;
        this.settingSafe = settingSafe;
        this.settingSafeLl = settingSafeLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root. With true the call would
        // return the parent, and bind would receive the parent instead of this layout.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // addView needs parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the id of the first missing one is reported.
        int id;
        missingId: {
            // dsBridgeTest is searched first, so when several children are missing it is the one
            // named in the error.
            id = R.id.dsBridgeTest;
            // findChildViewById searches only the views below rootView and returns null when none
            // of them carries the id.
            ConstraintLayout dsBridgeTest = ViewBindings.findChildViewById(rootView, id);
            if (dsBridgeTest == null) {
                break missingId;
            }

            id = R.id.logTest;
            ConstraintLayout logTest = ViewBindings.findChildViewById(rootView, id);
            if (logTest == null) {
                break missingId;
            }

            id = R.id.noticeCtl;
            ConstraintLayout noticeCtl = ViewBindings.findChildViewById(rootView, id);
            if (noticeCtl == null) {
                break missingId;
            }

            id = R.id.settingAboutUs;
            ConstraintLayout settingAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (settingAboutUs == null) {
                break missingId;
            }

            id = R.id.settingAboutUsArrow;
            ImageView settingAboutUsArrow = ViewBindings.findChildViewById(rootView, id);
            if (settingAboutUsArrow == null) {
                break missingId;
            }

            id = R.id.settingAboutUsVersion;
            TextView settingAboutUsVersion = ViewBindings.findChildViewById(rootView, id);
            if (settingAboutUsVersion == null) {
                break missingId;
            }

            id = R.id.settingAddressCsl;
            ConstraintLayout settingAddressCsl = ViewBindings.findChildViewById(rootView, id);
            if (settingAddressCsl == null) {
                break missingId;
            }

            id = R.id.settingAddressIv;
            ImageView settingAddressIv = ViewBindings.findChildViewById(rootView, id);
            if (settingAddressIv == null) {
                break missingId;
            }

            // A break at any step skips all later lookups. If settingCache is absent, the nine
            // children after it are never searched.
            id = R.id.settingCache;
            ConstraintLayout settingCache = ViewBindings.findChildViewById(rootView, id);
            if (settingCache == null) {
                break missingId;
            }

            id = R.id.settingCacheIv;
            ImageView settingCacheIv = ViewBindings.findChildViewById(rootView, id);
            if (settingCacheIv == null) {
                break missingId;
            }

            id = R.id.settingCacheSize;
            TextView settingCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (settingCacheSize == null) {
                break missingId;
            }

            id = R.id.settingConnectRl;
            ConstraintLayout settingConnectRl = ViewBindings.findChildViewById(rootView, id);
            if (settingConnectRl == null) {
                break missingId;
            }

            id = R.id.settingEvaluate;
            ConstraintLayout settingEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (settingEvaluate == null) {
                break missingId;
            }

            id = R.id.settingHelpCenter;
            ConstraintLayout settingHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (settingHelpCenter == null) {
                break missingId;
            }

            id = R.id.settingLab;
            ConstraintLayout settingLab = ViewBindings.findChildViewById(rootView, id);
            if (settingLab == null) {
                break missingId;
            }

            id = R.id.settingQuit;
            TextView settingQuit = ViewBindings.findChildViewById(rootView, id);
            if (settingQuit == null) {
                break missingId;
            }

            id = R.id.settingSafe;
            ConstraintLayout settingSafe = ViewBindings.findChildViewById(rootView, id);
            if (settingSafe == null) {
                break missingId;
            }

            id = R.id.settingSafeLl;
            // The found view must be a LinearLayout. If the id sits on some other view type, this
            // assignment throws ClassCastException instead of the missing-view error.
            LinearLayout settingSafeLl = ViewBindings.findChildViewById(rootView, id);
            if (settingSafeLl == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameters. The cast of rootView runs only
            // after all eighteen lookups succeed, so a missing child is reported before a wrong
            // root type.
            return new ActivitySettingBinding((LinearLayout) rootView, dsBridgeTest, logTest,
                    noticeCtl, settingAboutUs, settingAboutUsArrow, settingAboutUsVersion,
                    settingAddressCsl, settingAddressIv, settingCache, settingCacheIv,
                    settingCacheSize, settingConnectRl, settingEvaluate, settingHelpCenter,
                    settingLab, settingQuit, settingSafe, settingSafeLl);
        }
        // id still holds the child that was not found. For example, a tree lacking settingQuit
        // breaks with id equal to R.id.settingQuit, and getResourceName turns it into the
        // package:type/entry text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the activity_setting_about_us layout through final fields: a root
 * LinearLayout and twelve children. Six of the children are ConstraintLayouts, four are ImageViews
 * and two are TextViews. Either inflate overload builds the tree and hands its root to bind, which
 * can also wrap a tree made elsewhere. bind resolves all twelve children in a fixed order before
 * the constructor runs, so any binding it returns has every field set.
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

public final class ActivitySettingAboutUsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled by casting the view given to bind, which therefore must be
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout UserAgreementCSL;

    @NonNull
    public final ConstraintLayout officialWebsiteCSL;

    @NonNull
    public final ImageView officialWebsiteIv;

    @NonNull
    public final ConstraintLayout privacyPolicyCSL;

    @NonNull
    public final ConstraintLayout publicNoCSL;

    @NonNull
    public final ImageView publicNoIv;

    @NonNull
    public final ImageView versionArrow;

    @NonNull
    public final TextView versionNew;

    @NonNull
    public final ConstraintLayout versionRoot;

    @NonNull
    public final TextView versionTv;

    @NonNull
    public final ConstraintLayout wbCSL;

    @NonNull
    public final ImageView wbIv;

    /**
     * Parameters are positional and several share a type. Swapping two ConstraintLayouts or two
     * ImageViews still compiles but wires the fields to the wrong views, and only bind checks that
     * each view was actually found.
     */
    public ActivitySettingAboutUsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout UserAgreementCSL,
            @NonNull ConstraintLayout officialWebsiteCSL, @NonNull ImageView officialWebsiteIv,
            @NonNull ConstraintLayout privacyPolicyCSL, @NonNull ConstraintLayout publicNoCSL,
            @NonNull ImageView publicNoIv, @NonNull ImageView versionArrow,
            @NonNull TextView versionNew, @NonNull ConstraintLayout versionRoot,
            @NonNull TextView versionTv, @NonNull ConstraintLayout wbCSL, @NonNull ImageView wbIv) {
        this.rootView = rootView;
        this.UserAgreementCSL = UserAgreementCSL;
        this.officialWebsiteCSL = officialWebsiteCSL;
        this.officialWebsiteIv = officialWebsiteIv;
        this.privacyPolicyCSL = privacyPolicyCSL;
        this.publicNoCSL = publicNoCSL;
        this.publicNoIv = publicNoIv;
        this.versionArrow = versionArrow;
        this.versionNew = versionNew;
        this.versionRoot = versionRoot;
        this.versionTv = versionTv;
        this.wbCSL = wbCSL;
        this.wbIv = wbIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a parent to build
        // LayoutParams from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, not the parent. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingAboutUsBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the id of the first missing one is reported.
        int id;
        missingId: {
            // UserAgreementCSL is looked up first, so when several children are missing it is the
            // one named in the error.
            id = R.id.UserAgreementCSL;
            ConstraintLayout UserAgreementCSL = ViewBindings.findChildViewById(rootView, id);
            if (UserAgreementCSL == null) {
                break missingId;
            }

            id = R.id.officialWebsiteCSL;
            ConstraintLayout officialWebsiteCSL = ViewBindings.findChildViewById(rootView, id);
            if (officialWebsiteCSL == null) {
                break missingId;
            }

            id = R.id.officialWebsiteIv;
            // Each lookup also fixes the type: a view with this id that is not an ImageView makes
            // the assignment throw ClassCastException rather than the missing-view error.
            ImageView officialWebsiteIv = ViewBindings.findChildViewById(rootView, id);
            if (officialWebsiteIv == null) {
                break missingId;
            }

            id = R.id.privacyPolicyCSL;
            ConstraintLayout privacyPolicyCSL = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyCSL == null) {
                break missingId;
            }

            id = R.id.publicNoCSL;
            ConstraintLayout publicNoCSL = ViewBindings.findChildViewById(rootView, id);
            if (publicNoCSL == null) {
                break missingId;
            }

            id = R.id.publicNoIv;
            ImageView publicNoIv = ViewBindings.findChildViewById(rootView, id);
            if (publicNoIv == null) {
                break missingId;
            }

            id = R.id.versionArrow;
            ImageView versionArrow = ViewBindings.findChildViewById(rootView, id);
            if (versionArrow == null) {
                break missingId;
            }

            id = R.id.versionNew;
            TextView versionNew = ViewBindings.findChildViewById(rootView, id);
            if (versionNew == null) {
                break missingId;
            }

            id = R.id.versionRoot;
            ConstraintLayout versionRoot = ViewBindings.findChildViewById(rootView, id);
            if (versionRoot == null) {
                break missingId;
            }

            id = R.id.versionTv;
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            id = R.id.wbCSL;
            ConstraintLayout wbCSL = ViewBindings.findChildViewById(rootView, id);
            if (wbCSL == null) {
                break missingId;
            }

            id = R.id.wbIv;
            ImageView wbIv = ViewBindings.findChildViewById(rootView, id);
            if (wbIv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The cast of the root
            // happens only after all twelve lookups succeed.
            return new ActivitySettingAboutUsBinding((LinearLayout) rootView, UserAgreementCSL,
                    officialWebsiteCSL, officialWebsiteIv, privacyPolicyCSL, publicNoCSL,
                    publicNoIv, versionArrow, versionNew, versionRoot, versionTv, wbCSL, wbIv);
        }
        // id holds the child whose lookup broke out. For instance, a tree with no versionRoot
        // stops after versionNew is found and reports versionRoot's package:type/entry name, while
        // wbCSL and wbIv are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the activity_shop_menu layout: a root LinearLayout and five children,
 * namely three LinearLayouts, a RecyclerView and a ViewPager2, kept in final fields. The inflate
 * overloads create the tree and pass its root to bind, which may also wrap an existing tree. bind
 * finds all five children before the constructor runs, so a returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melnelia.R;

public final class ActivityShopMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot and separate from the three child LinearLayouts; bind gets it by casting
     * its argument.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout shopBackLl;

    @NonNull
    public final LinearLayout shopMenuLl;

    @NonNull
    public final LinearLayout shopSearchLl;

    @NonNull
    public final RecyclerView shopTypeRv;

    @NonNull
    public final ViewPager2 shopTypeVp;

    /**
     * The first three view parameters share the LinearLayout type, so passing them out of order
     * still compiles but mixes up the fields.
     */
    public ActivityShopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shopBackLl,
            @NonNull LinearLayout shopMenuLl, @NonNull LinearLayout shopSearchLl,
            @NonNull RecyclerView shopTypeRv, @NonNull ViewPager2 shopTypeVp) {
        this.rootView = rootView;
        this.shopBackLl = shopBackLl;
        this.shopMenuLl = shopMenuLl;
        this.shopSearchLl = shopSearchLl;
        this.shopTypeRv = shopTypeRv;
        this.shopTypeVp = shopTypeVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_menu, parent, false);
        // parent must be non-null when attachToParent is true. inflate above was told not to
        // attach, so this addView is the only attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.shopBackLl;
            LinearLayout shopBackLl = ViewBindings.findChildViewById(rootView, id);
            if (shopBackLl == null) {
                break missingId;
            }

            id = R.id.shopMenuLl;
            LinearLayout shopMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (shopMenuLl == null) {
                break missingId;
            }

            id = R.id.shopSearchLl;
            LinearLayout shopSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (shopSearchLl == null) {
                break missingId;
            }

            id = R.id.shopTypeRv;
            RecyclerView shopTypeRv = ViewBindings.findChildViewById(rootView, id);
            if (shopTypeRv == null) {
                break missingId;
            }

            id = R.id.shopTypeVp;
            // The view found must be a ViewPager2, or this assignment throws ClassCastException
            // rather than the missing-view error.
            ViewPager2 shopTypeVp = ViewBindings.findChildViewById(rootView, id);
            if (shopTypeVp == null) {
                break missingId;
            }

            return new ActivityShopMenuBinding((LinearLayout) rootView, shopBackLl, shopMenuLl,
                    shopSearchLl, shopTypeRv, shopTypeVp);
        }
        // id is the child whose lookup broke out. A tree lacking shopTypeRv, for example, reports
        // the package:type/entry name of R.id.shopTypeRv and never searches for shopTypeVp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

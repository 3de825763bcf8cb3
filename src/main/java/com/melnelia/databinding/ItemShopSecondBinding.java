/*
 * Holds typed references to the views of the item_shop_second layout, whose root is a SwipeLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. bind can also
 * be called directly on a view inflated elsewhere. Every field is final and set once by the
 * constructor, so the binding reflects the tree as it stood when bind ran.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemShopSecondBinding implements ViewBinding {
	@NonNull
	public final SwipeLayout rootView;

	@NonNull
	public final TextView add;

	@NonNull
	public final TextView countTv;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final TextView minus;

	@NonNull
	public final ImageView shopSecondChooseIv;

	@NonNull
	public final LinearLayout shopSecondChooseLl;

	@NonNull
	public final LinearLayout shopSecondCountLl;

	@NonNull
	public final LinearLayout shopSecondDelete;

	@NonNull
	public final ImageFilterView shopSecondIv;

	/**
	 * This is the same object as rootView, because bind fills it by casting the root instead of
	 * looking up an id.
	 */
	@NonNull
	public final SwipeLayout shopSecondSwipe;

	@NonNull
	public final TextView shopSecondTypeMoneyTv;

	@NonNull
	public final TextView shopSecondTypeTv;

	public ItemShopSecondBinding(@NonNull SwipeLayout rootView, @NonNull TextView add,
			@NonNull TextView countTv, @NonNull Guideline guideline, @NonNull TextView minus,
			@NonNull ImageView shopSecondChooseIv, @NonNull LinearLayout shopSecondChooseLl,
			@NonNull LinearLayout shopSecondCountLl, @NonNull LinearLayout shopSecondDelete,
			@NonNull ImageFilterView shopSecondIv, @NonNull SwipeLayout shopSecondSwipe,
			@NonNull TextView shopSecondTypeMoneyTv, @NonNull TextView shopSecondTypeTv) {
		this.rootView = rootView;
		this.add = add;
		this.countTv = countTv;
		this.guideline = guideline;
		this.minus = minus;
		this.shopSecondChooseIv = shopSecondChooseIv;
		this.shopSecondChooseLl = shopSecondChooseLl;
		this.shopSecondCountLl = shopSecondCountLl;
		this.shopSecondDelete = shopSecondDelete;
		this.shopSecondIv = shopSecondIv;
		this.shopSecondSwipe = shopSecondSwipe;
		this.shopSecondTypeMoneyTv = shopSecondTypeMoneyTv;
		this.shopSecondTypeTv = shopSecondTypeTv;
	}

	@Override
	@NonNull
	public SwipeLayout getRoot() {
		return rootView;
	}

	/**
	 * No parent is given, so the root's layout_ attributes from the XML have no layout params to
	 * land in until the view is added to a container.
	 */
	@NonNull
	public static ItemShopSecondBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopSecondBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is always inflated detached and, if asked, attached by hand afterwards.
		// Passing parent still lets the inflater build layout params that suit it. When
		// attachToParent is true, parent must be non-null, since addView is called on it.
		View root = inflater.inflate(R.layout.item_shop_second, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind gets the inflated item root, not the parent, so the lookups search only this item's
		// views.
		return bind(root);
	}

	@NonNull
	public static ItemShopSecondBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			id = R.id.add;
			// findChildViewById searches the root's descendants for the id and returns null when
			// none matches, which leads to the break.
			TextView add = ViewBindings.findChildViewById(rootView, id);
			if (add == null) {
				break missingId;
			}

			id = R.id.countTv;
			TextView countTv = ViewBindings.findChildViewById(rootView, id);
			if (countTv == null) {
				break missingId;
			}

			id = R.id.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = R.id.minus;
			TextView minus = ViewBindings.findChildViewById(rootView, id);
			if (minus == null) {
				break missingId;
			}

			id = R.id.shopSecondChooseIv;
			ImageView shopSecondChooseIv = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondChooseIv == null) {
				break missingId;
			}

			id = R.id.shopSecondChooseLl;
			LinearLayout shopSecondChooseLl = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondChooseLl == null) {
				break missingId;
			}

			id = R.id.shopSecondCountLl;
			LinearLayout shopSecondCountLl = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondCountLl == null) {
				break missingId;
			}

			id = R.id.shopSecondDelete;
			LinearLayout shopSecondDelete = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondDelete == null) {
				break missingId;
			}

			id = R.id.shopSecondIv;
			ImageFilterView shopSecondIv = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondIv == null) {
				break missingId;
			}

			// There is no lookup here, because the root itself is the swipe container. A root of
			// any other type makes this cast throw ClassCastException instead of the missing-view
			// error.
			SwipeLayout shopSecondSwipe = (SwipeLayout) rootView;

			id = R.id.shopSecondTypeMoneyTv;
			TextView shopSecondTypeMoneyTv = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondTypeMoneyTv == null) {
				break missingId;
			}

			id = R.id.shopSecondTypeTv;
			TextView shopSecondTypeTv = ViewBindings.findChildViewById(rootView, id);
			if (shopSecondTypeTv == null) {
				break missingId;
			}

			// Reached only when all eleven lookups have found their views.
			return new ItemShopSecondBinding((SwipeLayout) rootView, add, countTv, guideline, minus,
					shopSecondChooseIv, shopSecondChooseLl, shopSecondCountLl, shopSecondDelete,
					shopSecondIv, shopSecondSwipe, shopSecondTypeMoneyTv, shopSecondTypeTv);
		}
		// id still holds the id that failed. For example, if the layout lacks countTv, then add is
		// found, id becomes R.id.countTv and that lookup returns null. getResourceName then yields
		// a name of the form package:id/countTv.
		String missingId = rootView.getResources().getResourceName(id);
		// The message carries the full resource name, so it shows which required view the layout
		// lacks.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

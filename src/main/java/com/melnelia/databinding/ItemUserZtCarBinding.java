/*
 * Binds the item_user_zt_car layout, whose root is a SwipeLayout holding five text views. inflate
 * builds the tree, attaches it to the parent when asked, and passes the root to bind. bind checks
 * the views in a fixed order and throws at the first one that is absent. Unlike
 * ItemShopSecondBinding, it keeps no second field for the swipe root, so getRoot and rootView are
 * the only ways to reach it.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.melnelia.R;

public final class ItemUserZtCarBinding implements ViewBinding {
	/**
	 * getRoot returns this field with the SwipeLayout type, so callers can use swipe-specific
	 * methods without casting.
	 */
	@NonNull
	public final SwipeLayout rootView;

	@NonNull
	public final TextView allowLoad;

	@NonNull
	public final TextView carDelete;

	@NonNull
	public final TextView carInfo;

	@NonNull
	public final TextView carNo;

	@NonNull
	public final TextView carStatus;

	public ItemUserZtCarBinding(@NonNull SwipeLayout rootView, @NonNull TextView allowLoad,
			@NonNull TextView carDelete, @NonNull TextView carInfo, @NonNull TextView carNo,
			@NonNull TextView carStatus) {
		this.rootView = rootView;
		this.allowLoad = allowLoad;
		this.carDelete = carDelete;
		this.carInfo = carInfo;
		this.carNo = carNo;
		this.carStatus = carStatus;
	}

	@Override
	@NonNull
	public SwipeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUserZtCarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemUserZtCarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent only shapes the layout params. Attaching happens below and needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_user_zt_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemUserZtCarBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			// The lookups run allowLoad, carDelete, carInfo, carNo, carStatus. If both carInfo and
			// carStatus were missing, only carInfo would be reported.
			id = R.id.allowLoad;
			TextView allowLoad = ViewBindings.findChildViewById(rootView, id);
			if (allowLoad == null) {
				break missingId;
			}

			id = R.id.carDelete;
			TextView carDelete = ViewBindings.findChildViewById(rootView, id);
			if (carDelete == null) {
				break missingId;
			}

			id = R.id.carInfo;
			TextView carInfo = ViewBindings.findChildViewById(rootView, id);
			if (carInfo == null) {
				break missingId;
			}

			id = R.id.carNo;
			TextView carNo = ViewBindings.findChildViewById(rootView, id);
			if (carNo == null) {
				break missingId;
			}

			id = R.id.carStatus;
			TextView carStatus = ViewBindings.findChildViewById(rootView, id);
			if (carStatus == null) {
				break missingId;
			}

			// Reached only once all five views are found. A root that is not a SwipeLayout throws
			// ClassCastException here.
			return new ItemUserZtCarBinding((SwipeLayout) rootView, allowLoad, carDelete, carInfo,
					carNo, carStatus);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

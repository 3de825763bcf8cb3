/*
 * Binds the item_work_default layout, which exposes only its LinearLayout root and no child views,
 * so bind has nothing to look up and just wraps the root.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class ItemWorkDefaultBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	public ItemWorkDefaultBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemWorkDefaultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemWorkDefaultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_work_default, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemWorkDefaultBinding bind(@NonNull View rootView) {
		// With no child lookups, this explicit check is the only guard against a null root. It
		// fails with the message "rootView" before the cast.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a LinearLayout throws ClassCastException here.
		return new ItemWorkDefaultBinding((LinearLayout) rootView);
	}
}

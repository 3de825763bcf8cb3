/*
 * Binds the item_sign layout, a ConstraintLayout root with an image view and a text view that bind
 * looks up in that order. inflate builds the tree, attaches it when asked, and passes the root to
 * bind.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemSignBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView signIv;

	@NonNull
	public final TextView signName;

	public ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView signIv,
			@NonNull TextView signName) {
		this.rootView = rootView;
		this.signIv = signIv;
		this.signName = signName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the inflated root carries no layout params until it is added to a
		// container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated detached, and a parent is needed whenever attachToParent is true,
		// since addView is called on it.
		View root = inflater.inflate(R.layout.item_sign, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSignBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			id = R.id.signIv;
			// This view is looked up first, so when both views are absent the error names signIv.
			ImageView signIv = ViewBindings.findChildViewById(rootView, id);
			if (signIv == null) {
				break missingId;
			}

			id = R.id.signName;
			TextView signName = ViewBindings.findChildViewById(rootView, id);
			if (signName == null) {
				break missingId;
			}

			// The root is cast only after both lookups succeed, so a missing view is reported
			// before a wrong root type would be.
			return new ItemSignBinding((ConstraintLayout) rootView, signIv, signName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

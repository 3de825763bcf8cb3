/*
 * Binds the item_shop_type layout, a ConstraintLayout root that holds one required text view.
 * inflate creates the tree and hands its root to bind, which throws with the view's resource name
 * if the view is absent.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemShopTypeBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView typeName;

	/**
	 * This refers to the same ConstraintLayout as rootView, because bind assigns it from the root
	 * instead of looking it up.
	 */
	@NonNull
	public final ConstraintLayout typeRoot;

	public ItemShopTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView typeName,
			@NonNull ConstraintLayout typeRoot) {
		this.rootView = rootView;
		this.typeName = typeName;
		this.typeRoot = typeRoot;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated detached and added to parent afterwards. With attachToParent
		// true, a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_shop_type, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopTypeBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			id = R.id.typeName;
			TextView typeName = ViewBindings.findChildViewById(rootView, id);
			if (typeName == null) {
				break missingId;
			}

			// The root doubles as typeRoot. A root that is not a ConstraintLayout throws
			// ClassCastException here, but only after typeName has been found.
			ConstraintLayout typeRoot = (ConstraintLayout) rootView;

			return new ItemShopTypeBinding((ConstraintLayout) rootView, typeName, typeRoot);
		}
		// typeName is the only lookup, so this always resolves the name of R.id.typeName.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the item_team_car layout, a ConstraintLayout root with one required text view, name.
 * inflate builds the tree and passes the root to bind, which throws with the view's resource name
 * if it is absent.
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

public final class ItemTeamCarBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView name;

	public ItemTeamCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
		this.rootView = rootView;
		this.name = name;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTeamCarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTeamCarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated detached and attached by hand, so parent must be non-null
		// whenever attachToParent is true.
		View root = inflater.inflate(R.layout.item_team_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTeamCarBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			id = R.id.name;
			// This is the only lookup, so a failure here always reports R.id.name.
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			// The cast comes after the lookup, so a root of another type shows up as
			// ClassCastException only when name exists.
			return new ItemTeamCarBinding((ConstraintLayout) rootView, name);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

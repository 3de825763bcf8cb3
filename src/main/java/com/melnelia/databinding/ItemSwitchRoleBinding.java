/*
 * Binds the item_switch_role layout, a LinearLayout root holding a logo, two text views and a
 * nested RecyclerView. inflate creates the tree and hands its root to bind. bind looks the four
 * children up in a fixed order and throws, naming the first id it cannot find. The binding only
 * holds references, and it sets up none of the views it finds, including the list.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemSwitchRoleBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageFilterView deptLogo;

	@NonNull
	public final TextView deptName;

	/**
	 * A nested list inside each item. This binding gives it no adapter or layout manager.
	 */
	@NonNull
	public final RecyclerView roleRcv;

	@NonNull
	public final TextView userDes;

	public ItemSwitchRoleBinding(@NonNull LinearLayout rootView,
			@NonNull ImageFilterView deptLogo, @NonNull TextView deptName,
			@NonNull RecyclerView roleRcv, @NonNull TextView userDes) {
		this.rootView = rootView;
		this.deptLogo = deptLogo;
		this.deptName = deptName;
		this.roleRcv = roleRcv;
		this.userDes = userDes;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflating with a null parent means the root's layout_ attributes get no layout params
		// until a container adopts the view.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// When attachToParent is true, the manual addView below needs a non-null parent.
		View root = inflater.inflate(R.layout.item_switch_role, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSwitchRoleBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		missingId: {
			id = R.id.deptLogo;
			ImageFilterView deptLogo = ViewBindings.findChildViewById(rootView, id);
			if (deptLogo == null) {
				break missingId;
			}

			id = R.id.deptName;
			TextView deptName = ViewBindings.findChildViewById(rootView, id);
			if (deptName == null) {
				break missingId;
			}

			id = R.id.roleRcv;
			// The list is found as a plain descendant like the other views, and its own rows are
			// neither searched nor bound here.
			RecyclerView roleRcv = ViewBindings.findChildViewById(rootView, id);
			if (roleRcv == null) {
				break missingId;
			}

			id = R.id.userDes;
			TextView userDes = ViewBindings.findChildViewById(rootView, id);
			if (userDes == null) {
				break missingId;
			}

			// Reached only after all four lookups succeed. The cast throws ClassCastException if
			// the root is not a LinearLayout.
			return new ItemSwitchRoleBinding((LinearLayout) rootView, deptLogo, deptName, roleRcv,
					userDes);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

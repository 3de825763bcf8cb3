/*
 * Binds the activity_modify_pay_company layout: a LinearLayout root holding the TextView
 * addPayCompany and the EditText modifyPayCompany. inflate creates the tree and passes it to bind,
 * which looks up both views and throws if either is absent. Only then are they stored in final
 * fields.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityModifyPayCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView, not an EditText. bind reads it with that type, so the view under this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView addPayCompany;

  @NonNull
  public final EditText modifyPayCompany;

  public ActivityModifyPayCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPayCompany, @NonNull EditText modifyPayCompany) {
    this.rootView = rootView;
    this.addPayCompany = addPayCompany;
    this.modifyPayCompany = modifyPayCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent, so the returned root is the new view and not the container.
    // The root is added afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_pay_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayCompanyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // addPayCompany is checked before modifyPayCompany. If both are missing, the exception names
      // addPayCompany.
      id = R.id.addPayCompany;
      TextView addPayCompany = ViewBindings.findChildViewById(rootView, id);
      if (addPayCompany == null) {
        break missingId;
      }

      id = R.id.modifyPayCompany;
      EditText modifyPayCompany = ViewBindings.findChildViewById(rootView, id);
      if (modifyPayCompany == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityModifyPayCompanyBinding((LinearLayout) rootView, addPayCompany,
          modifyPayCompany);
    }
    // Converts the failing id to its package:type/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

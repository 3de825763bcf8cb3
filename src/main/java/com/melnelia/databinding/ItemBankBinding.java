/*
 * Binds the item_bank layout: a LinearLayout root with one required TextView, with the root also
 * exposed as bankRootLl. With a single child to check, bind tests it directly and throws at once,
 * instead of tracking an id across several lookups.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same instance as rootView. bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout bankRootLl;

  @NonNull
  public final TextView bankTv;

  public ItemBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankRootLl,
      @NonNull TextView bankTv) {
    this.rootView = rootView;
    this.bankRootLl = bankRootLl;
    this.bankTv = bankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params. Attach stays false so that inflate returns this
    // LinearLayout for bind.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException before
    // bankTv is looked up.
    LinearLayout bankRootLl = (LinearLayout) rootView;

    TextView bankTv = ViewBindings.findChildViewById(rootView, R.id.bankTv);
    if (bankTv == null) {
      // Names R.id.bankTv directly because it is the only lookup that can fail.
      String missingId = rootView.getResources().getResourceName(R.id.bankTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBankBinding((LinearLayout) rootView, bankRootLl, bankTv);
  }
}

/*
 * Gives typed access to the banner_tv_layout layout, whose root is itself the TextView. Both
 * inflate overloads end in bind, which casts that root, so rootView and bannerTextView always
 * point to the same object.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnelia.R;

public final class BannerTvLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView bannerTextView;

  /**
   * Stores the views as passed, without checks; bind is the path that checks the root.
   */
  public BannerTvLayoutBinding(@NonNull TextView rootView, @NonNull TextView bannerTextView) {
    this.rootView = rootView;
    this.bannerTextView = bannerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params from that
    // parent without attaching. Attaching happens in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTvLayoutBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check bind would return a binding whose non-null fields
    // hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the banner text view itself.
    TextView bannerTextView = (TextView) rootView;

    return new BannerTvLayoutBinding((TextView) rootView, bannerTextView);
  }
}

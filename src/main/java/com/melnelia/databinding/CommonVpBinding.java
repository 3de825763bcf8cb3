/*
 * Wraps the common_vp layout, whose root is a LinearLayout holding a ViewPager2 with id commonVp,
 * and hands callers typed references to both. Both inflate overloads funnel into bind, which looks
 * the pager up under the root and either builds the holder or throws an exception naming the
 * missing id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnelia.R;

public final class CommonVpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 commonVp;

  public CommonVpBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 commonVp) {
    this.rootView = rootView;
    this.commonVp = commonVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.common_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ViewPager2 commonVp = ViewBindings.findChildViewById(rootView, R.id.commonVp);
      if (commonVp == null) {
        id = R.id.commonVp;
        break missingId;
      }

      return new CommonVpBinding((LinearLayout) rootView, commonVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_common_marquee layout, a LinearLayout root with a single text view, in a typed
 * binding. inflate creates the tree and attaches it if asked, then bind finds marqueeTv. If
 * marqueeTv is absent, bind fails with its resource name.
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

public final class ItemCommonMarqueeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView marqueeTv;

  public ItemCommonMarqueeBinding(@NonNull LinearLayout rootView, @NonNull TextView marqueeTv) {
    this.rootView = rootView;
    this.marqueeTv = marqueeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView call below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMarqueeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.marqueeTv;
      TextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCommonMarqueeBinding((LinearLayout) rootView, marqueeTv);
    }
    // id can only hold R.id.marqueeTv at this point, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

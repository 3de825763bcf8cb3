/*
 * Binds the item_data_statistics layout: a LinearLayout root holding an ImageView and three text
 * views. inflate builds the tree and calls bind. bind looks up the image and the text views by id
 * in order, reuses the root as rootLl, and returns one instance holding them all. If a lookup
 * comes back null, bind jumps past the constructor and throws an exception that names the missing
 * id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ItemDataStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView compareIv;

  @NonNull
  public final TextView compareValue;

  /**
   * Set by bind to the root itself, so rootLl and rootView always refer to one view.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemDataStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView compareIv,
      @NonNull TextView compareValue, @NonNull LinearLayout rootLl, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.compareIv = compareIv;
    this.compareValue = compareValue;
    this.rootLl = rootLl;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params, and the root is attached below only when
    // asked. Attaching with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both compareIv and
      // title are missing, the message names compareIv.
      id = R.id.compareIv;
      ImageView compareIv = ViewBindings.findChildViewById(rootView, id);
      if (compareIv == null) {
        break missingId;
      }

      id = R.id.compareValue;
      TextView compareValue = ViewBindings.findChildViewById(rootView, id);
      if (compareValue == null) {
        break missingId;
      }

      // rootLl is the cast root and not a child lookup. id keeps its earlier value, and the next
      // lookup sets it again before it can be reported.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemDataStatisticsBinding((LinearLayout) rootView, compareIv, compareValue, rootLl,
          title, value);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

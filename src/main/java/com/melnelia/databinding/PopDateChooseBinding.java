/*
 * Wraps the pop_date_choose layout in typed fields: the cancel and makeSure text views plus two
 * wheel picker widgets, a DateWheelLayout and a DatimeWheelLayout. The inflate overloads build the
 * view tree and hand the root to bind. bind searches for all four children in field order and only
 * then constructs the binding. The fields are final, so a binding stays tied to the views found at
 * bind time.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.melnelia.R;

public final class PopDateChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final DatimeWheelLayout timeWl;

  public PopDateChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull DateWheelLayout dateWheel, @NonNull TextView makeSure,
      @NonNull DatimeWheelLayout timeWl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateWheel = dateWheel;
    this.makeSure = makeSure;
    this.timeWl = timeWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sizes the root's layout parameters here. Attaching happens in the
    // addView call, which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block exits at the first null lookup with id left on that child. A layout
    // missing both dateWheel and timeWl therefore reports only dateWheel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateWheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.makeSure;
      TextView makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.timeWl;
      DatimeWheelLayout timeWl = ViewBindings.findChildViewById(rootView, id);
      if (timeWl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopDateChooseBinding((LinearLayout) rootView, cancel, dateWheel, makeSure, timeWl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_schedule_pq layout: inflate creates the tree
 * from that layout, and bind collects six required children by id into final public fields, with
 * the LinearLayout root kept private behind getRoot. The two ConstraintLayout fields and the four
 * TextView fields all come from the same lookup pass, so a binding exists only when every one of
 * them was found.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivitySchedulePqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pqCount;

  @NonNull
  public final ConstraintLayout pqCountCsl;

  @NonNull
  public final TextView pqTime;

  @NonNull
  public final ConstraintLayout pqTimeCsl;

  @NonNull
  public final TextView pqTimeTv;

  @NonNull
  public final TextView savePq;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private ActivitySchedulePqBinding(@NonNull LinearLayout rootView, @NonNull TextView pqCount,
      @NonNull ConstraintLayout pqCountCsl, @NonNull TextView pqTime,
      @NonNull ConstraintLayout pqTimeCsl, @NonNull TextView pqTimeTv, @NonNull TextView savePq) {
    this.rootView = rootView;
    this.pqCount = pqCount;
    this.pqCountCsl = pqCountCsl;
    this.pqTime = pqTime;
    this.pqTimeCsl = pqTimeCsl;
    this.pqTimeTv = pqTimeTv;
    this.savePq = savePq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulePqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout params,
    // since the inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulePqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_pq, parent, false);
    // Attachment is done by hand because the inflater was told false, so a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulePqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pqCount;
      // ViewBindings.findChildViewById searches rootView's descendants for the id; a null result
      // breaks out with id still holding R.id.pqCount.
      TextView pqCount = ViewBindings.findChildViewById(rootView, id);
      if (pqCount == null) {
        break missingId;
      }

      id = R.id.pqCountCsl;
      ConstraintLayout pqCountCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqCountCsl == null) {
        break missingId;
      }

      id = R.id.pqTime;
      TextView pqTime = ViewBindings.findChildViewById(rootView, id);
      if (pqTime == null) {
        break missingId;
      }

      id = R.id.pqTimeCsl;
      ConstraintLayout pqTimeCsl = ViewBindings.findChildViewById(rootView, id);
      if (pqTimeCsl == null) {
        break missingId;
      }

      id = R.id.pqTimeTv;
      TextView pqTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pqTimeTv == null) {
        break missingId;
      }

      id = R.id.savePq;
      TextView savePq = ViewBindings.findChildViewById(rootView, id);
      if (savePq == null) {
        break missingId;
      }

      return new ActivitySchedulePqBinding((LinearLayout) rootView, pqCount, pqCountCsl, pqTime,
          pqTimeCsl, pqTimeTv, savePq);
    }
    // Reached only by a break, so id is, for example, R.id.pqTimeTv when the four views checked
    // before it exist and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

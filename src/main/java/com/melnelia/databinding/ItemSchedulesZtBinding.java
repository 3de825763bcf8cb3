/*
 * Binds the item_schedules_zt layout: five TextViews and two LinearLayout containers under a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which requires each of
 * the seven child ids in turn. The binding is built only when every one resolves; otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemSchedulesZtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from R.id.count; enterTimeText, noText and remarkText are likewise read from the ids
   * enterTime, no and remark.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView enterTimeText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView remarkText;

  /**
   * Distinct from remarkText: this view comes from R.id.remarkTv.
   */
  @NonNull
  public final TextView remarkTv;

  /**
   * Filled from the view with id saleZTOperateLl; the field spelling differs from both the id and
   * the constructor parameter, so a search by id name will not find this field.
   */
  @NonNull
  public final LinearLayout saleZtOperateLayout;

  @NonNull
  public final LinearLayout saleZtScanOperateLayout;

  /**
   * Parameter order matches the argument order at the end of bind; the two LinearLayout parameters
   * are stored under the renamed saleZt fields.
   */
  public ItemSchedulesZtBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView enterTimeText, @NonNull TextView noText, @NonNull TextView remarkText,
      @NonNull TextView remarkTv, @NonNull LinearLayout saleZTOperateLl,
      @NonNull LinearLayout saleZTScanOperateLl) {
    this.rootView = rootView;
    this.countText = countText;
    this.enterTimeText = enterTimeText;
    this.noText = noText;
    this.remarkText = remarkText;
    this.remarkTv = remarkTv;
    this.saleZtOperateLayout = saleZTOperateLl;
    this.saleZtScanOperateLayout = saleZTScanOperateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulesZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulesZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned view the inflated root while still letting parent
    // supply layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedules_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulesZtBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if every view through remarkTv is found but
    // saleZTOperateLl is not, id is R.id.saleZTOperateLl at the break and the saleZTScanOperateLl
    // lookup never runs.
    int id;
    missingId: {
      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTimeText = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.saleZTOperateLl;
      LinearLayout saleZTOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (saleZTOperateLl == null) {
        break missingId;
      }

      id = R.id.saleZTScanOperateLl;
      LinearLayout saleZTScanOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (saleZTScanOperateLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, regardless of the
      // child lookups.
      return new ItemSchedulesZtBinding((LinearLayout) rootView, countText, enterTimeText, noText,
          remarkText, remarkTv, saleZTOperateLl, saleZTScanOperateLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

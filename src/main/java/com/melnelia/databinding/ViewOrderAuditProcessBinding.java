/*
 * Binds the view_order_audit_process layout to typed fields: its root LinearLayout plus a
 * ConstraintLayout, an ImageView, a RecyclerView and a TextView found by id. inflate builds the
 * tree from resources and hands it to bind, and bind can also run on a view inflated elsewhere.
 * bind looks the four children up in a fixed order and stops at the first absent one, so a
 * returned binding has all five fields set. Only the view structure is bound here; no adapter or
 * layout manager is set on the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ViewOrderAuditProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout auditProcessCsl;

  @NonNull
  public final ImageView processExpandIv;

  @NonNull
  public final RecyclerView processRcv;

  @NonNull
  public final TextView processStatus;

  public ViewOrderAuditProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout auditProcessCsl, @NonNull ImageView processExpandIv,
      @NonNull RecyclerView processRcv, @NonNull TextView processStatus) {
    this.rootView = rootView;
    this.auditProcessCsl = auditProcessCsl;
    this.processExpandIv = processExpandIv;
    this.processRcv = processRcv;
    this.processStatus = processStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAuditProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderAuditProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout parameters. addView
    // attaches it when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.view_order_audit_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderAuditProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, with auditProcessCsl and processExpandIv present but processRcv absent, the
    // block is left at the third check. The thrown message then names processRcv, not
    // processStatus, even if processStatus is also missing.
    missingId: {
      id = R.id.auditProcessCsl;
      ConstraintLayout auditProcessCsl = ViewBindings.findChildViewById(rootView, id);
      if (auditProcessCsl == null) {
        break missingId;
      }

      id = R.id.processExpandIv;
      ImageView processExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (processExpandIv == null) {
        break missingId;
      }

      id = R.id.processRcv;
      RecyclerView processRcv = ViewBindings.findChildViewById(rootView, id);
      if (processRcv == null) {
        break missingId;
      }

      id = R.id.processStatus;
      TextView processStatus = ViewBindings.findChildViewById(rootView, id);
      if (processStatus == null) {
        break missingId;
      }

      return new ViewOrderAuditProcessBinding((LinearLayout) rootView, auditProcessCsl,
          processExpandIv, processRcv, processStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

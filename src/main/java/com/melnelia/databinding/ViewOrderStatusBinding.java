/*
 * Inflates or takes the view_order_status layout and holds 38 of its child views in final fields,
 * so callers reach them without looking them up again. Both inflate overloads end in bind, and
 * bind does every lookup in a fixed order. bind either returns a binding with every field filled
 * or throws naming the first id it could not find. No field is ever reassigned, so a binding stays
 * tied to the one view tree it was built from. The root is kept as a LinearLayout, and getRoot
 * hands it back for the caller to show or attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

/**
 * Generated class from view view_order_status.
 * For loading, use {@link ViewOrderStatusBinding#inflate(LayoutInflater)},
 * {@link ViewOrderStatusBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} if the view has already been looked up in the hierarchy.
 */
public final class ViewOrderStatusBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind. Every other field was found under this
   * view when the binding came from bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout auditCsl;

  /**
   * Held as a TextView, as are the other fields ending in Iv except statusIv. Code that reads this
   * field gets only TextView methods.
   */
  @NonNull
  public final TextView auditIv;

  /**
   * Typed as plain View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View auditRl;

  @NonNull
  public final TextView auditTv;

  @NonNull
  public final ConstraintLayout closeCsl;

  @NonNull
  public final TextView closeDesTv;

  @NonNull
  public final View closeStatusLine;

  /**
   * The only child field typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout closeStatusLl;

  @NonNull
  public final ConstraintLayout completeCsl;

  @NonNull
  public final TextView completeIv;

  @NonNull
  public final View completeLl;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ConstraintLayout confirmCsl;

  @NonNull
  public final TextView confirmIv;

  @NonNull
  public final View confirmLl;

  @NonNull
  public final View confirmRl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout normalCsl;

  @NonNull
  public final ConstraintLayout payCsl;

  @NonNull
  public final TextView payIv;

  @NonNull
  public final View payLl;

  @NonNull
  public final View payRl;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final ConstraintLayout receiveCsl;

  @NonNull
  public final TextView receiveIv;

  @NonNull
  public final View receiveLl;

  @NonNull
  public final View receiveRl;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final ConstraintLayout settleCsl;

  @NonNull
  public final TextView settleIv;

  @NonNull
  public final View settleLl;

  @NonNull
  public final View settleRl;

  @NonNull
  public final TextView settleTv;

  @NonNull
  public final ConstraintLayout statusCsl;

  @NonNull
  public final TextView statusDesTv;

  /**
   * The only field typed as ImageView. The other fields ending in Iv are TextViews.
   */
  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final View statusLine;

  @NonNull
  public final TextView statusTv;

  public ViewOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout auditCsl,
      @NonNull TextView auditIv, @NonNull View auditRl, @NonNull TextView auditTv,
      @NonNull ConstraintLayout closeCsl, @NonNull TextView closeDesTv,
      @NonNull View closeStatusLine, @NonNull LinearLayout closeStatusLl,
      @NonNull ConstraintLayout completeCsl, @NonNull TextView completeIv,
      @NonNull View completeLl, @NonNull TextView completeTv, @NonNull ConstraintLayout confirmCsl,
      @NonNull TextView confirmIv, @NonNull View confirmLl, @NonNull View confirmRl,
      @NonNull TextView confirmTv, @NonNull ConstraintLayout normalCsl,
      @NonNull ConstraintLayout payCsl, @NonNull TextView payIv, @NonNull View payLl,
      @NonNull View payRl, @NonNull TextView payTv, @NonNull ConstraintLayout receiveCsl,
      @NonNull TextView receiveIv, @NonNull View receiveLl, @NonNull View receiveRl,
      @NonNull TextView receiveTv, @NonNull ConstraintLayout settleCsl, @NonNull TextView settleIv,
      @NonNull View settleLl, @NonNull View settleRl, @NonNull TextView settleTv,
      @NonNull ConstraintLayout statusCsl, @NonNull TextView statusDesTv,
      @NonNull ImageView statusIv, @NonNull View statusLine, @NonNull TextView statusTv) {
    // Assignment is by position. Many parameters share a type, so a reordering that is not matched
    // in bind's constructor call still compiles but puts views in the wrong fields.
    this.rootView = rootView;
    this.auditCsl = auditCsl;
    this.auditIv = auditIv;
    this.auditRl = auditRl;
    this.auditTv = auditTv;
    this.closeCsl = closeCsl;
    this.closeDesTv = closeDesTv;
    this.closeStatusLine = closeStatusLine;
    this.closeStatusLl = closeStatusLl;
    this.completeCsl = completeCsl;
    this.completeIv = completeIv;
    this.completeLl = completeLl;
    this.completeTv = completeTv;
    this.confirmCsl = confirmCsl;
    this.confirmIv = confirmIv;
    this.confirmLl = confirmLl;
    this.confirmRl = confirmRl;
    this.confirmTv = confirmTv;
    this.normalCsl = normalCsl;
    this.payCsl = payCsl;
    this.payIv = payIv;
    this.payLl = payLl;
    this.payRl = payRl;
    this.payTv = payTv;
    this.receiveCsl = receiveCsl;
    this.receiveIv = receiveIv;
    this.receiveLl = receiveLl;
    this.receiveRl = receiveRl;
    this.receiveTv = receiveTv;
    this.settleCsl = settleCsl;
    this.settleIv = settleIv;
    this.settleLl = settleLl;
    this.settleRl = settleRl;
    this.settleTv = settleTv;
    this.statusCsl = statusCsl;
    this.statusDesTv = statusDesTv;
    this.statusIv = statusIv;
    this.statusLine = statusLine;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view to show or attach. The binding itself adds nothing to any view hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container. The
    // caller must attach it, for example by returning it from a fragment or setting it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but the inflater is told not
    // to attach. Attaching happens on the next lines, only when asked. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs all the lookups on the new root, so a layout missing any expected id fails here instead
    // of returning a partial binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every id below. A missing id throws
   * NullPointerException, and a root of another class throws ClassCastException at the constructor
   * call, after all lookups pass.
   */
  @NonNull
  public static ViewOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block has only two exits: the return at its end, or a break out of it. A break
    // skips the return and falls through to the throw, with id still set to the lookup that
    // failed. For example, if auditCsl and auditIv are found but auditRl is not, id holds
    // R.id.auditRl when the throw runs.
    missingId: {
      id = R.id.auditCsl;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the local's type, so
      // a matching id on a view of another class throws ClassCastException instead of yielding
      // null.
      ConstraintLayout auditCsl = ViewBindings.findChildViewById(rootView, id);
      if (auditCsl == null) {
        break missingId;
      }

      id = R.id.auditIv;
      TextView auditIv = ViewBindings.findChildViewById(rootView, id);
      if (auditIv == null) {
        break missingId;
      }

      id = R.id.auditRl;
      View auditRl = ViewBindings.findChildViewById(rootView, id);
      if (auditRl == null) {
        break missingId;
      }

      id = R.id.auditTv;
      TextView auditTv = ViewBindings.findChildViewById(rootView, id);
      if (auditTv == null) {
        break missingId;
      }

      id = R.id.closeCsl;
      ConstraintLayout closeCsl = ViewBindings.findChildViewById(rootView, id);
      if (closeCsl == null) {
        break missingId;
      }

      id = R.id.closeDesTv;
      TextView closeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (closeDesTv == null) {
        break missingId;
      }

      id = R.id.closeStatusLine;
      View closeStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (closeStatusLine == null) {
        break missingId;
      }

      id = R.id.closeStatusLl;
      LinearLayout closeStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (closeStatusLl == null) {
        break missingId;
      }

      id = R.id.completeCsl;
      ConstraintLayout completeCsl = ViewBindings.findChildViewById(rootView, id);
      if (completeCsl == null) {
        break missingId;
      }

      id = R.id.completeIv;
      TextView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.completeLl;
      View completeLl = ViewBindings.findChildViewById(rootView, id);
      if (completeLl == null) {
        break missingId;
      }

      id = R.id.completeTv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.confirmCsl;
      ConstraintLayout confirmCsl = ViewBindings.findChildViewById(rootView, id);
      if (confirmCsl == null) {
        break missingId;
      }

      id = R.id.confirmIv;
      TextView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.confirmLl;
      View confirmLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmLl == null) {
        break missingId;
      }

      id = R.id.confirmRl;
      View confirmRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRl == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Single lookup with no audit, close or status partners. It fails the same way as the
      // grouped ones.
      id = R.id.normalCsl;
      ConstraintLayout normalCsl = ViewBindings.findChildViewById(rootView, id);
      if (normalCsl == null) {
        break missingId;
      }

      id = R.id.payCsl;
      ConstraintLayout payCsl = ViewBindings.findChildViewById(rootView, id);
      if (payCsl == null) {
        break missingId;
      }

      id = R.id.payIv;
      TextView payIv = ViewBindings.findChildViewById(rootView, id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.payLl;
      View payLl = ViewBindings.findChildViewById(rootView, id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.payRl;
      View payRl = ViewBindings.findChildViewById(rootView, id);
      if (payRl == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.receiveCsl;
      ConstraintLayout receiveCsl = ViewBindings.findChildViewById(rootView, id);
      if (receiveCsl == null) {
        break missingId;
      }

      id = R.id.receiveIv;
      TextView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = R.id.receiveLl;
      View receiveLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveLl == null) {
        break missingId;
      }

      id = R.id.receiveRl;
      View receiveRl = ViewBindings.findChildViewById(rootView, id);
      if (receiveRl == null) {
        break missingId;
      }

      id = R.id.receiveTv;
      TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.settleCsl;
      ConstraintLayout settleCsl = ViewBindings.findChildViewById(rootView, id);
      if (settleCsl == null) {
        break missingId;
      }

      id = R.id.settleIv;
      TextView settleIv = ViewBindings.findChildViewById(rootView, id);
      if (settleIv == null) {
        break missingId;
      }

      id = R.id.settleLl;
      View settleLl = ViewBindings.findChildViewById(rootView, id);
      if (settleLl == null) {
        break missingId;
      }

      id = R.id.settleRl;
      View settleRl = ViewBindings.findChildViewById(rootView, id);
      if (settleRl == null) {
        break missingId;
      }

      id = R.id.settleTv;
      TextView settleTv = ViewBindings.findChildViewById(rootView, id);
      if (settleTv == null) {
        break missingId;
      }

      id = R.id.statusCsl;
      ConstraintLayout statusCsl = ViewBindings.findChildViewById(rootView, id);
      if (statusCsl == null) {
        break missingId;
      }

      id = R.id.statusDesTv;
      TextView statusDesTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDesTv == null) {
        break missingId;
      }

      // Here the found view must be an ImageView, unlike the TextView lookups for the other ids
      // ending in Iv.
      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusLine;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 38 views are known to be non-null.
      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast of rootView is
      // the only check on the root's own class.
      return new ViewOrderStatusBinding((LinearLayout) rootView, auditCsl, auditIv, auditRl,
          auditTv, closeCsl, closeDesTv, closeStatusLine, closeStatusLl, completeCsl, completeIv,
          completeLl, completeTv, confirmCsl, confirmIv, confirmLl, confirmRl, confirmTv, normalCsl,
          payCsl, payIv, payLl, payRl, payTv, receiveCsl, receiveIv, receiveLl, receiveRl,
          receiveTv, settleCsl, settleIv, settleLl, settleRl, settleTv, statusCsl, statusDesTv,
          statusIv, statusLine, statusTv);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the form
    // package:id/entry. A missing auditRl therefore reports something like <package>:id/auditRl.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so bind and both inflate methods
    // never hand back a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated plan item layout and exposes its 21 child views as typed final fields, all set
 * once when the object is built. Callers either call inflate, which builds the view tree from the
 * item_plan layout and then hands it to bind, or call bind on an existing tree. bind resolves each
 * child by resource ID through findRequiredView and casts the top view to LinearLayout. A missing
 * child stops binding with a NullPointerException that names the missing ID, so a successful bind
 * means every field holds a view.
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
 * Holds view references only and keeps no other state; the fields stay valid for as long as the
 * bound view tree does.
 */
public final class ItemPlanBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot and passed as the first constructor argument.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView address;

    @NonNull
    public final ConstraintLayout addressCsl;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView cancelPlan;

    @NonNull
    public final TextView completePlan;

    @NonNull
    public final TextView makePlan;

    @NonNull
    public final TextView modifyPlan;

    @NonNull
    public final TextView planCount;

    @NonNull
    public final ConstraintLayout planCountCsl;

    @NonNull
    public final TextView planNo;

    @NonNull
    public final TextView planNoTv;

    @NonNull
    public final TextView planStatus;

    @NonNull
    public final TextView productDetail;

    @NonNull
    public final ImageView productDetailArrow;

    @NonNull
    public final TextView productionTv;

    @NonNull
    public final TextView realityCount;

    @NonNull
    public final ConstraintLayout realityCountCsl;

    @NonNull
    public final TextView reportAbnormal;

    /**
     * Holds the same object as root, so either field reaches the one top LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final TextView saleTip;

    @NonNull
    public final TextView time;

    public ItemPlanBinding(@NonNull LinearLayout root,
                           @NonNull TextView address,
                           @NonNull ConstraintLayout addressCsl,
                           @NonNull TextView addressTv,
                           @NonNull TextView cancelPlan,
                           @NonNull TextView completePlan,
                           @NonNull TextView makePlan,
                           @NonNull TextView modifyPlan,
                           @NonNull TextView planCount,
                           @NonNull ConstraintLayout planCountCsl,
                           @NonNull TextView planNo,
                           @NonNull TextView planNoTv,
                           @NonNull TextView planStatus,
                           @NonNull TextView productDetail,
                           @NonNull ImageView productDetailArrow,
                           @NonNull TextView productionTv,
                           @NonNull TextView realityCount,
                           @NonNull ConstraintLayout realityCountCsl,
                           @NonNull TextView reportAbnormal,
                           @NonNull LinearLayout rootLl,
                           @NonNull TextView saleTip,
                           @NonNull TextView time) {
        // The constructor does no lookup or null checks of its own; bind is the path that
        // guarantees every argument was found.
        this.root = root;
        this.address = address;
        this.addressCsl = addressCsl;
        this.addressTv = addressTv;
        this.cancelPlan = cancelPlan;
        this.completePlan = completePlan;
        this.makePlan = makePlan;
        this.modifyPlan = modifyPlan;
        this.planCount = planCount;
        this.planCountCsl = planCountCsl;
        this.planNo = planNo;
        this.planNoTv = planNoTv;
        this.planStatus = planStatus;
        this.productDetail = productDetail;
        this.productDetailArrow = productDetailArrow;
        this.productionTv = productionTv;
        this.realityCount = realityCount;
        this.realityCountCsl = realityCountCsl;
        this.reportAbnormal = reportAbnormal;
        this.rootLl = rootLl;
        this.saleTip = saleTip;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is passed with attach false so it can supply layout params while adding stays
        // under this method's control.
        View root = inflater.inflate(R.layout.item_plan, parent, false);
        // When attachToParent is true, parent must be non-null or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is bound only after any attach, so the returned binding reflects the final
        // hierarchy.
        return bind(root);
    }

    /**
     * The top view must be a LinearLayout or the cast throws ClassCastException before any child
     * lookup.
     */
    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        // The root LinearLayout is also the rootLl view.
        return new ItemPlanBinding(
                (LinearLayout) view,
                findRequiredView(view, R.id.address),
                findRequiredView(view, R.id.addressCsl),
                findRequiredView(view, R.id.addressTv),
                findRequiredView(view, R.id.cancelPlan),
                findRequiredView(view, R.id.completePlan),
                findRequiredView(view, R.id.makePlan),
                findRequiredView(view, R.id.modifyPlan),
                findRequiredView(view, R.id.planCount),
                findRequiredView(view, R.id.planCountCsl),
                findRequiredView(view, R.id.planNo),
                findRequiredView(view, R.id.planNoTv),
                findRequiredView(view, R.id.planStatus),
                findRequiredView(view, R.id.productDetail),
                findRequiredView(view, R.id.productDetailArrow),
                findRequiredView(view, R.id.productionTv),
                findRequiredView(view, R.id.realityCount),
                findRequiredView(view, R.id.realityCountCsl),
                findRequiredView(view, R.id.reportAbnormal),
                (LinearLayout) view,
                findRequiredView(view, R.id.saleTip),
                findRequiredView(view, R.id.time));
    }

    // Looks up a child view by ID and throws if it is absent.
    @NonNull
    private static <T extends View> T findRequiredView(@NonNull View rootView, int id) {
        // The result is cast to T without a check, so a view whose class differs from the
        // constructor parameter fails with ClassCastException when bind passes it.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric ID into its resource name for the error message;
            // an ID unknown to these resources would throw Resources.NotFoundException instead.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}

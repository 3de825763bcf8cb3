/*
 * Wraps an inflated vehicle entry from the plan car list layout and exposes 19 views as typed
 * final fields, all set once at construction. inflate builds the tree from the item_plan_car_list
 * layout and passes it to bind, and bind can also be called directly on an existing tree. bind
 * casts the top view to LinearLayout and finds each remaining view by ID through findRequiredView.
 * A missing child fails the whole bind with a NullPointerException naming the ID, so a returned
 * binding never has an empty field.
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

/**
 * Stores view references only; the instance shares the lifetime of the views it wraps.
 */
public final class ItemPlanCarListBinding implements ViewBinding {
    /**
     * Top LinearLayout of the entry, also what getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cancelDrive;

    @NonNull
    public final LinearLayout cancelLl;

    @NonNull
    public final TextView carStatus;

    @NonNull
    public final TextView enterTime;

    @NonNull
    public final ConstraintLayout enterTimeCsl;

    @NonNull
    public final TextView netWeight;

    @NonNull
    public final ConstraintLayout netWeightCsl;

    @NonNull
    public final LinearLayout operateLl;

    @NonNull
    public final ConstraintLayout planCarCsl;

    @NonNull
    public final TextView planCarPhone;

    @NonNull
    public final TextView planCarTv;

    @NonNull
    public final TextView pounds;

    @NonNull
    public final TextView receipt;

    @NonNull
    public final TextView time;

    @NonNull
    public final ConstraintLayout timeCsl;

    @NonNull
    public final TextView track;

    @NonNull
    public final TextView weight;

    @NonNull
    public final ConstraintLayout weightCsl;

    public ItemPlanCarListBinding(@NonNull LinearLayout root,
                                  @NonNull TextView cancelDrive,
                                  @NonNull LinearLayout cancelLl,
                                  @NonNull TextView carStatus,
                                  @NonNull TextView enterTime,
                                  @NonNull ConstraintLayout enterTimeCsl,
                                  @NonNull TextView netWeight,
                                  @NonNull ConstraintLayout netWeightCsl,
                                  @NonNull LinearLayout operateLl,
                                  @NonNull ConstraintLayout planCarCsl,
                                  @NonNull TextView planCarPhone,
                                  @NonNull TextView planCarTv,
                                  @NonNull TextView pounds,
                                  @NonNull TextView receipt,
                                  @NonNull TextView time,
                                  @NonNull ConstraintLayout timeCsl,
                                  @NonNull TextView track,
                                  @NonNull TextView weight,
                                  @NonNull ConstraintLayout weightCsl) {
        // Fields are assigned in the same order bind passes the found views; changing a
        // parameter's position means changing both places.
        this.root = root;
        this.cancelDrive = cancelDrive;
        this.cancelLl = cancelLl;
        this.carStatus = carStatus;
        this.enterTime = enterTime;
        this.enterTimeCsl = enterTimeCsl;
        this.netWeight = netWeight;
        this.netWeightCsl = netWeightCsl;
        this.operateLl = operateLl;
        this.planCarCsl = planCarCsl;
        this.planCarPhone = planCarPhone;
        this.planCarTv = planCarTv;
        this.pounds = pounds;
        this.receipt = receipt;
        this.time = time;
        this.timeCsl = timeCsl;
        this.track = track;
        this.weight = weight;
        this.weightCsl = weightCsl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPlanCarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attach is always false here; when asked, the root is added below so the binding always
        // sees the same tree.
        View root = inflater.inflate(R.layout.item_plan_car_list, parent, false);
        // Requesting attachment with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, on the inflated root rather than on the parent.
        return bind(root);
    }

    /**
     * The view must be a LinearLayout; any other class causes ClassCastException from the cast.
     */
    @NonNull
    public static ItemPlanCarListBinding bind(@NonNull View view) {
        // The cancelDrive field takes the view whose ID is cancel_drive; the other IDs match their
        // field names.
        return new ItemPlanCarListBinding(
                (LinearLayout) view,
                findRequiredView(view, R.id.cancel_drive),
                findRequiredView(view, R.id.cancelLl),
                findRequiredView(view, R.id.carStatus),
                findRequiredView(view, R.id.enterTime),
                findRequiredView(view, R.id.enterTimeCsl),
                findRequiredView(view, R.id.netWeight),
                findRequiredView(view, R.id.netWeightCsl),
                findRequiredView(view, R.id.operateLl),
                findRequiredView(view, R.id.planCarCsl),
                findRequiredView(view, R.id.planCarPhone),
                findRequiredView(view, R.id.planCarTv),
                findRequiredView(view, R.id.pounds),
                findRequiredView(view, R.id.receipt),
                findRequiredView(view, R.id.time),
                findRequiredView(view, R.id.timeCsl),
                findRequiredView(view, R.id.track),
                findRequiredView(view, R.id.weight),
                findRequiredView(view, R.id.weightCsl));
    }

    // Looks up a child view by ID and throws if it is absent.
    @NonNull
    private static <T extends View> T findRequiredView(@NonNull View rootView, int id) {
        // The found view is returned as T without a check, so a type mismatch surfaces as
        // ClassCastException at the constructor call in bind.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The numeric ID is converted to its resource name only on failure, so successful
            // lookups avoid the resource query.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}

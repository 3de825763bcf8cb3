/*
 * Turns the activity_bill_record_detail layout into typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up 34 descendants by their R.id
 * values and passes them, with the root cast to LinearLayout, to the constructor. Callers may also
 * skip inflate and call bind on a tree they inflated themselves. The resulting object only holds
 * final references and sets no text, adapter or listener, and a layout lacking any of the ids
 * makes bind throw instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class ActivityBillRecordDetailBinding implements ViewBinding {
    /**
     * Holds the root view handed to bind and is what getRoot returns; bind casts that root to
     * LinearLayout only after every lookup has succeeded.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This and every field below holds a view found inside the root by the R.id of the same name,
     * and each is final and assigned once, in the constructor.
     */
    @NonNull
    public final ConstraintLayout applyCsl;

    @NonNull
    public final TextView applyStatus;

    @NonNull
    public final TextView applyType;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ConstraintLayout balanceCsl;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final TextView balanceType;

    @NonNull
    public final ConstraintLayout balanceTypeCsl;

    @NonNull
    public final TextView billId;

    @NonNull
    public final NestedScrollView billNsv;

    /**
     * Declared as TitleBar, so the element carrying this id in the layout must be that class or a
     * subclass, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TitleBar billTb;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView deptName;

    @NonNull
    public final TextView deptNameTv;

    @NonNull
    public final LinearLayout financeLl;

    @NonNull
    public final TextView financeName;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView payCompanyName;

    @NonNull
    public final TextView payCompanyNameTv;

    @NonNull
    public final LinearLayout relevanceLl;

    /**
     * Only located here: no adapter or layout manager is attached in this class, so the list lays
     * out nothing until a caller sets them.
     */
    @NonNull
    public final RecyclerView relevanceRcv;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final TextView repaymentTime;

    @NonNull
    public final ConstraintLayout repaymentTimeCsl;

    @NonNull
    public final TextView time;

    @NonNull
    public final ConstraintLayout timeCsl;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tradeChannel;

    @NonNull
    public final TextView tradeType;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    @NonNull
    public final TextView value;

    public ActivityBillRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout applyCsl, @NonNull TextView applyStatus,
            @NonNull TextView applyType, @NonNull TextView balance,
            @NonNull ConstraintLayout balanceCsl, @NonNull TextView balanceTv,
            @NonNull TextView balanceType, @NonNull ConstraintLayout balanceTypeCsl,
            @NonNull TextView billId, @NonNull NestedScrollView billNsv, @NonNull TitleBar billTb,
            @NonNull TextView createTime, @NonNull TextView deptName, @NonNull TextView deptNameTv,
            @NonNull LinearLayout financeLl, @NonNull TextView financeName,
            @NonNull TextView nickName, @NonNull TextView nickNameTv,
            @NonNull TextView payCompanyName, @NonNull TextView payCompanyNameTv,
            @NonNull LinearLayout relevanceLl, @NonNull RecyclerView relevanceRcv,
            @NonNull TextView remark, @NonNull TextView remarkTv, @NonNull TextView repaymentTime,
            @NonNull ConstraintLayout repaymentTimeCsl, @NonNull TextView time,
            @NonNull ConstraintLayout timeCsl, @NonNull TextView timeTv,
            @NonNull TextView tradeChannel, @NonNull TextView tradeType, @NonNull TextView userName,
            @NonNull TextView userPhone, @NonNull TextView value) {
        // The parameter is called rootView but is stored in rootLayout, the field getRoot returns.
        this.rootLayout = rootView;
        this.applyCsl = applyCsl;
        this.applyStatus = applyStatus;
        this.applyType = applyType;
        this.balance = balance;
        this.balanceCsl = balanceCsl;
        this.balanceTv = balanceTv;
        this.balanceType = balanceType;
        this.balanceTypeCsl = balanceTypeCsl;
        this.billId = billId;
        this.billNsv = billNsv;
        this.billTb = billTb;
        this.createTime = createTime;
        this.deptName = deptName;
        this.deptNameTv = deptNameTv;
        this.financeLl = financeLl;
        this.financeName = financeName;
        this.nickName = nickName;
        this.nickNameTv = nickNameTv;
        this.payCompanyName = payCompanyName;
        this.payCompanyNameTv = payCompanyNameTv;
        this.relevanceLl = relevanceLl;
        this.relevanceRcv = relevanceRcv;
        this.remark = remark;
        this.remarkTv = remarkTv;
        this.repaymentTime = repaymentTime;
        this.repaymentTimeCsl = repaymentTimeCsl;
        this.time = time;
        this.timeCsl = timeCsl;
        this.timeTv = timeTv;
        this.tradeChannel = tradeChannel;
        this.tradeType = tradeType;
        this.userName = userName;
        this.userPhone = userPhone;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut with no parent and no attach; with a null parent the inflater has no container to
     * build layout params from, so the root's layout_ attributes are not applied until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityBillRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always with attachToRoot false, so the parent supplies layout params
        // for the root while the call still returns the layout's own root rather than the parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_bill_record_detail, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run, so a missing id surfaces as the exception from bind after the
        // root may be attached to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout holding every id looked up below, not only
     * one built by inflate.
     */
    @NonNull
    public static ActivityBillRecordDetailBinding bind(@NonNull View rootView) {
        // Set before each search so that after a break it still holds the id that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it, and only the
        // final return leaves the method from inside.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so if both applyCsl and
            // value were absent only applyCsl would be reported.
            id = R.id.applyCsl;
            // findChildViewById returns null when no view under rootView carries the id, which is
            // the case each check tests for.
            ConstraintLayout applyCsl = ViewBindings.findChildViewById(rootView, id);
            if (applyCsl == null) {
                break missingId;
            }

            id = R.id.applyStatus;
            TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
            if (applyStatus == null) {
                break missingId;
            }

            id = R.id.applyType;
            TextView applyType = ViewBindings.findChildViewById(rootView, id);
            if (applyType == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balanceCsl;
            ConstraintLayout balanceCsl = ViewBindings.findChildViewById(rootView, id);
            if (balanceCsl == null) {
                break missingId;
            }

            id = R.id.balanceTv;
            TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.balanceType;
            TextView balanceType = ViewBindings.findChildViewById(rootView, id);
            if (balanceType == null) {
                break missingId;
            }

            id = R.id.balanceTypeCsl;
            ConstraintLayout balanceTypeCsl = ViewBindings.findChildViewById(rootView, id);
            if (balanceTypeCsl == null) {
                break missingId;
            }

            id = R.id.billId;
            TextView billId = ViewBindings.findChildViewById(rootView, id);
            if (billId == null) {
                break missingId;
            }

            id = R.id.billNsv;
            NestedScrollView billNsv = ViewBindings.findChildViewById(rootView, id);
            if (billNsv == null) {
                break missingId;
            }

            id = R.id.billTb;
            TitleBar billTb = ViewBindings.findChildViewById(rootView, id);
            if (billTb == null) {
                break missingId;
            }

            id = R.id.createTime;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.deptName;
            TextView deptName = ViewBindings.findChildViewById(rootView, id);
            if (deptName == null) {
                break missingId;
            }

            id = R.id.deptNameTv;
            TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deptNameTv == null) {
                break missingId;
            }

            id = R.id.financeLl;
            LinearLayout financeLl = ViewBindings.findChildViewById(rootView, id);
            if (financeLl == null) {
                break missingId;
            }

            id = R.id.financeName;
            TextView financeName = ViewBindings.findChildViewById(rootView, id);
            if (financeName == null) {
                break missingId;
            }

            id = R.id.nickName;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.payCompanyName;
            TextView payCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (payCompanyName == null) {
                break missingId;
            }

            id = R.id.payCompanyNameTv;
            TextView payCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (payCompanyNameTv == null) {
                break missingId;
            }

            id = R.id.relevanceLl;
            LinearLayout relevanceLl = ViewBindings.findChildViewById(rootView, id);
            if (relevanceLl == null) {
                break missingId;
            }

            id = R.id.relevanceRcv;
            RecyclerView relevanceRcv = ViewBindings.findChildViewById(rootView, id);
            if (relevanceRcv == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.remarkTv;
            TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.repaymentTime;
            TextView repaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (repaymentTime == null) {
                break missingId;
            }

            id = R.id.repaymentTimeCsl;
            ConstraintLayout repaymentTimeCsl = ViewBindings.findChildViewById(rootView, id);
            if (repaymentTimeCsl == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.timeCsl;
            ConstraintLayout timeCsl = ViewBindings.findChildViewById(rootView, id);
            if (timeCsl == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tradeChannel;
            TextView tradeChannel = ViewBindings.findChildViewById(rootView, id);
            if (tradeChannel == null) {
                break missingId;
            }

            id = R.id.tradeType;
            TextView tradeType = ViewBindings.findChildViewById(rootView, id);
            if (tradeType == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userPhone;
            TextView userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 34 views were found.
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and fails with
            // ClassCastException otherwise.
            return new ActivityBillRecordDetailBinding((LinearLayout) rootView, applyCsl,
                    applyStatus, applyType, balance, balanceCsl, balanceTv, balanceType,
                    balanceTypeCsl, billId, billNsv, billTb, createTime, deptName, deptNameTv,
                    financeLl, financeName, nickName, nickNameTv, payCompanyName, payCompanyNameTv,
                    relevanceLl, relevanceRcv, remark, remarkTv, repaymentTime, repaymentTimeCsl,
                    time, timeCsl, timeTv, tradeChannel, tradeType, userName, userPhone, value);
        }
        // Reached only through a break, with id holding the id just missed; getResourceName gives
        // its package:type/entry name so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout lacking any required view stop at bind instead of leaving a
        // null field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

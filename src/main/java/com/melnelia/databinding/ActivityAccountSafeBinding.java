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

public final class ActivityAccountSafeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bindPhoneCsl;

    @NonNull
    public final ConstraintLayout logoutCsl;

    @NonNull
    public final ConstraintLayout modifyPhoneCsl;

    @NonNull
    public final ConstraintLayout passwordCsl;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ConstraintLayout wechatCsl;

    @NonNull
    public final TextView wechatTv;

    public ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bindPhoneCsl, @NonNull ConstraintLayout logoutCsl,
            @NonNull ConstraintLayout modifyPhoneCsl, @NonNull ConstraintLayout passwordCsl,
            @NonNull TextView phoneTv, @NonNull ConstraintLayout wechatCsl,
            @NonNull TextView wechatTv) {
        this.rootView = rootView;
        this.bindPhoneCsl = bindPhoneCsl;
        this.logoutCsl = logoutCsl;
        this.modifyPhoneCsl = modifyPhoneCsl;
        this.passwordCsl = passwordCsl;
        this.phoneTv = phoneTv;
        this.wechatCsl = wechatCsl;
        this.wechatTv = wechatTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bindPhoneCsl;
            ConstraintLayout bindPhoneCsl = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneCsl == null) {
                break missingId;
            }

            id = R.id.logoutCsl;
            ConstraintLayout logoutCsl = ViewBindings.findChildViewById(rootView, id);
            if (logoutCsl == null) {
                break missingId;
            }

            id = R.id.modifyPhoneCsl;
            ConstraintLayout modifyPhoneCsl = ViewBindings.findChildViewById(rootView, id);
            if (modifyPhoneCsl == null) {
                break missingId;
            }

            id = R.id.passwordCsl;
            ConstraintLayout passwordCsl = ViewBindings.findChildViewById(rootView, id);
            if (passwordCsl == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.wechatCsl;
            ConstraintLayout wechatCsl = ViewBindings.findChildViewById(rootView, id);
            if (wechatCsl == null) {
                break missingId;
            }

            id = R.id.wechatTv;
            TextView wechatTv = ViewBindings.findChildViewById(rootView, id);
            if (wechatTv == null) {
                break missingId;
            }

            return new ActivityAccountSafeBinding((LinearLayout) rootView, bindPhoneCsl, logoutCsl,
                    modifyPhoneCsl, passwordCsl, phoneTv, wechatCsl, wechatTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

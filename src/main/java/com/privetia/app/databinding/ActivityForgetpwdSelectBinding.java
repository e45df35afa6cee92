/*
 * Binds the screen that chooses how to reset a password. It holds typed references to the email
 * and phone rows, their icons and an account text. inflate builds
 * R.layout.activity_forgetpwd_select and delegates to bind, which searches below the root for five
 * children in a fixed order. An instance exists only when all five are found, and getRoot returns
 * the LinearLayout root that bind was given.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityForgetpwdSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivPhone;

    /**
     * The email and phone rows are RelativeLayout containers, separate from the ImageView icons
     * held in ivEmail and ivPhone.
     */
    @NonNull
    public final RelativeLayout llEmail;

    @NonNull
    public final RelativeLayout llPhone;

    @NonNull
    public final TextView tvAccount;

    /**
     * Private, so callers get instances only through bind or inflate, never with unchecked views.
     */
    private ActivityForgetpwdSelectBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivEmail,
            @NonNull ImageView ivPhone, @NonNull RelativeLayout llEmail, @NonNull RelativeLayout llPhone,
            @NonNull TextView tvAccount) {
        this.rootLayout = rootLayout;
        this.ivEmail = ivEmail;
        this.ivPhone = ivPhone;
        this.llEmail = llEmail;
        this.llPhone = llPhone;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, exposed as View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityForgetpwdSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetpwdSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that addView below controls attaching. Because addView is
        // called on parent directly, attachToParent must be false when parent is null.
        View view = inflater.inflate(R.layout.activity_forgetpwd_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityForgetpwdSelectBinding bind(@NonNull View view) {
        // Lookups run iv_email, iv_phone, ll_email, ll_phone, tv_account. If, for example,
        // iv_phone is absent, the chain stops there, i stays at R.id.iv_phone, and the rows are
        // never searched.
        int i = R.id.iv_email;
        ImageView ivEmail = ViewBindings.findChildViewById(view, i);
        if (ivEmail != null) {
            i = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(view, i);
            if (ivPhone != null) {
                i = R.id.ll_email;
                RelativeLayout llEmail = ViewBindings.findChildViewById(view, i);
                if (llEmail != null) {
                    i = R.id.ll_phone;
                    RelativeLayout llPhone = ViewBindings.findChildViewById(view, i);
                    if (llPhone != null) {
                        i = R.id.tv_account;
                        TextView tvAccount = ViewBindings.findChildViewById(view, i);
                        if (tvAccount != null) {
                            // The root view must be a LinearLayout; a different root type makes
                            // this cast throw ClassCastException.
                            ActivityForgetpwdSelectBinding binding = new ActivityForgetpwdSelectBinding(
                                (LinearLayout) view, ivEmail, ivPhone, llEmail, llPhone, tvAccount);
                            return binding;
                        }
                    }
                }
            }
        }
        // Reports the missing ID by its full resource name, for example
        // com.privetia.app:id/ll_phone.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}

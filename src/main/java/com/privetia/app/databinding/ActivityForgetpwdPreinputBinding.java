/*
 * Binds the first forgot-password step, an account input with a submit control and a top label, to
 * typed fields. inflate builds R.layout.activity_forgetpwd_preinput, optionally adds it to the
 * parent, and passes the root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityForgetpwdPreinputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText accountEt;

    /**
     * Held as an ImageView, matching the type that bind looks up and passes in.
     */
    @NonNull
    public final ImageView submitTv;

    @NonNull
    public final TextView topLabelTv;

    private ActivityForgetpwdPreinputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText accountEt,
            @NonNull ImageView submitTv, @NonNull TextView topLabelTv) {
        this.rootLayout = rootLayout;
        this.accountEt = accountEt;
        this.submitTv = submitTv;
        this.topLabelTv = topLabelTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityForgetpwdPreinputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetpwdPreinputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout parameters only; attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_forgetpwd_preinput, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityForgetpwdPreinputBinding bind(@NonNull View view) {
        // i tracks the ID being searched so the error below reports exactly the first child that
        // is absent: accountEt, then submitTv, then topLabelTv.
        int i = R.id.accountEt;
        EditText accountEt = ViewBindings.findChildViewById(view, i);
        if (accountEt != null) {
            i = R.id.submitTv;
            ImageView submitTv = ViewBindings.findChildViewById(view, i);
            if (submitTv != null) {
                i = R.id.topLabelTv;
                TextView topLabelTv = ViewBindings.findChildViewById(view, i);
                if (topLabelTv != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    ActivityForgetpwdPreinputBinding binding = new ActivityForgetpwdPreinputBinding(
                            (LinearLayout) view, accountEt, submitTv, topLabelTv);
                    return binding;
                }
            }
        }
        // Runs only after a null lookup, with i left at the missing child's ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}

/*
 * Binds the forgot-password layout to typed fields: the account, code and password inputs, a clear
 * icon, and the send, commit and label texts. inflate creates the tree from
 * R.layout.activity_forget_pwd without attaching it, optionally adds it to the parent, and then
 * delegates to bind. bind resolves nine child views in a fixed order and builds the binding only
 * when all of them exist. The root must be a RelativeLayout, and getRoot and getRootLayout return
 * that same object.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final EditText accountEt;

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final EditText pwdEt;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView topLabelTv;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvRegisterChannel;

    /**
     * Private, so the only way to get an instance is through bind, which checks each of the nine
     * children for null first.
     */
    private ActivityForgetPwdBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText accountEt,
            @NonNull EditText codeEt, @NonNull ImageView ivClear, @NonNull EditText pwdEt,
            @NonNull TextView sendTv, @NonNull TextView topLabelTv, @NonNull TextView tvAccount,
            @NonNull TextView tvCommit, @NonNull TextView tvRegisterChannel) {
        this.rootLayout = rootLayout;
        this.accountEt = accountEt;
        this.codeEt = codeEt;
        this.ivClear = ivClear;
        this.pwdEt = pwdEt;
        this.sendTv = sendTv;
        this.topLabelTv = topLabelTv;
        this.tvAccount = tvAccount;
        this.tvCommit = tvCommit;
        this.tvRegisterChannel = tvRegisterChannel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so the interface method and the typed getter never disagree.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's own layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets its LayoutParams type shape the root
        // without adding it. The addView call below then attaches it when asked. This means a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        // Each step stores the next ID in i before looking it up. If, for example, codeEt is
        // missing, the chain stops there and i still holds R.id.codeEt for the error. Later views
        // such as tvCommit are never searched in that case.
        int i = R.id.accountEt;
        EditText accountEt = ViewBindings.findChildViewById(view, i);
        if (accountEt != null) {
            i = R.id.codeEt;
            EditText codeEt = ViewBindings.findChildViewById(view, i);
            if (codeEt != null) {
                i = R.id.iv_clear;
                ImageView ivClear = ViewBindings.findChildViewById(view, i);
                if (ivClear != null) {
                    i = R.id.pwdEt;
                    EditText pwdEt = ViewBindings.findChildViewById(view, i);
                    if (pwdEt != null) {
                        i = R.id.sendTv;
                        TextView sendTv = ViewBindings.findChildViewById(view, i);
                        if (sendTv != null) {
                            i = R.id.topLabelTv;
                            TextView topLabelTv = ViewBindings.findChildViewById(view, i);
                            if (topLabelTv != null) {
                                i = R.id.tv_account;
                                TextView tvAccount = ViewBindings.findChildViewById(view, i);
                                if (tvAccount != null) {
                                    i = R.id.tvCommit;
                                    TextView tvCommit = ViewBindings.findChildViewById(view, i);
                                    if (tvCommit != null) {
                                        i = R.id.tv_register_channel;
                                        TextView tvRegisterChannel = ViewBindings.findChildViewById(view, i);
                                        if (tvRegisterChannel != null) {
                                            // Only reached when all nine lookups succeeded. The
                                            // cast assumes the layout's root is a RelativeLayout
                                            // and throws ClassCastException otherwise.
                                            ActivityForgetPwdBinding binding = new ActivityForgetPwdBinding((RelativeLayout) view,
                                                    accountEt, codeEt, ivClear, pwdEt,
                                                    sendTv, topLabelTv, tvAccount, tvCommit,
                                                    tvRegisterChannel);
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view is reported as a NullPointerException carrying the full resource name,
        // e.g. com.privetia.app:id/tvCommit when tvCommit is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}

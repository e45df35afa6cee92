// Stand-in for XPopup (com.lxj.xpopup:xpopup): ConfirmPopupView built by XPopup.Builder.asConfirm:
// title, message, cancel and confirm buttons, laid out in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    final CharSequence title;
    final CharSequence content;
    final CharSequence cancelText;
    final CharSequence confirmText;
    final OnConfirmListener confirmListener;
    final OnCancelListener cancelListener;
    final boolean hideCancel;
    LinearLayout body;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    int textColor() {
        return popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333;
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Adds views between the message and the buttons (InputConfirmPopupView adds its text field). */
    void addExtraContent(LinearLayout body) {
    }

    void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    protected View createContentView() {
        body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        body.setPadding(pad, pad, pad, dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(popupInfo.isDarkTheme ? 0xFF222222 : Color.WHITE);
        bg.setCornerRadius(dp(10));
        body.setBackground(bg);
        body.setLayoutParams(new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5, LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(textColor());
            titleView.setGravity(Gravity.CENTER);
            body.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            contentView.setTextSize(15);
            contentView.setTextColor(textColor());
            contentView.setPadding(0, dp(12), 0, 0);
            body.addView(contentView);
        }
        addExtraContent(body);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        if (!hideCancel) {
            // A null or empty cancelText leaves this button blank; XPopup keeps its layout's
            // default cancel text unless the given text is non-empty.
            TextView cancel = button(cancelText);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = button(confirmText);
        confirm.setTextColor(0xFF1E88E5);
        // Confirm always dismisses here; XPopup dismisses after the listener only when
        // popupInfo.autoDismiss is set, which it is by default.
        confirm.setOnClickListener(v -> {
            onConfirmClicked();
            dismiss();
        });
        buttons.addView(confirm);
        body.addView(buttons);
        return body;
    }

    private TextView button(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(textColor());
        view.setPadding(dp(16), dp(8), dp(8), dp(8));
        return view;
    }
}

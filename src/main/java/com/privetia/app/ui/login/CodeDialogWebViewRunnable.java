/*
 * Runnable that carries a code string and an activity so that, when it is posted and later run,
 * both reach WebJsBridge.Companion.dispatchCodeResult unchanged.
 */
package com.privetia.app.ui.login;

public final class CodeDialogWebViewRunnable implements Runnable {
    public final String code;
    public final CodeDialogActivity activity;

    public CodeDialogWebViewRunnable(String code, CodeDialogActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CodeDialogActivity.WebJsBridge.Companion.dispatchCodeResult(code, activity);
    }
}

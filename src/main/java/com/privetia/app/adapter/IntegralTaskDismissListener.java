package com.privetia.app.adapter;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * Holds no state. The static onLoginDismiss receives only the dismissed dialog.
 */
public final class IntegralTaskDismissListener implements DialogInterface.OnDismissListener {
    public IntegralTaskDismissListener() {
        Collections.emptyList();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        IntegralTaskAdapter.onLoginDismiss(dialogInterface);
        Collections.emptyList();
    }
}

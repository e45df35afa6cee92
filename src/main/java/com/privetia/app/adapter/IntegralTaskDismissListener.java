/*
 * Holds no state and passes the dismissed dialog straight to the static
 * IntegralTaskAdapter.onLoginDismiss; no adapter instance is involved.
 */
package com.privetia.app.adapter;

import android.content.DialogInterface;


public final class IntegralTaskDismissListener implements DialogInterface.OnDismissListener {
    public IntegralTaskDismissListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        IntegralTaskAdapter.onLoginDismiss(dialogInterface);
    }
}

/*
 * A stateless click listener: each click is handed straight to IntegralPlayUrlDialog.dispatchNoOp
 * with only the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class IntegralPlayUrlDialogStaticClickListener implements View.OnClickListener {
    public IntegralPlayUrlDialogStaticClickListener() {
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlDialog.dispatchNoOp(view);
    }
}

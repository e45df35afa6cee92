/*
 * Stateless listener set on the floating window's castOffBtn; each click calls
 * FloatingManager.closeFloating with the clicked view.
 */
package com.privetia.app.ui.player.floating;

import android.view.View;

public final class CloseFloatingClickListener implements View.OnClickListener {
    public CloseFloatingClickListener() {
    }

    @Override
    public final void onClick(View v) {
        FloatingManager.closeFloating(v);
    }
}

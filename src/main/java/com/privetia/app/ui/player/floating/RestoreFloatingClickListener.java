/*
 * Click listener set on the floating window's close_btn that passes the body layout, show button,
 * window view and its layout params, captured in FloatingManager.showDiscountFloating, to
 * FloatingManager.restoreFloatingLayout.
 */
package com.privetia.app.ui.player.floating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class RestoreFloatingClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final ImageView showButton;
    public final View floatingView;
    /**
     * Shared with ExpandFloatingClickListener; the collapse path sets its width and height to
     * smallSize and reapplies it to the window view.
     */
    public final ViewGroup.LayoutParams layoutParams;

    public RestoreFloatingClickListener(LinearLayout layout, ImageView showButton, View floatingView, ViewGroup.LayoutParams layoutParams) {
        this.layout = layout;
        this.showButton = showButton;
        this.floatingView = floatingView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View v) {
        FloatingManager.restoreFloatingLayout(this.layout, this.showButton, this.floatingView, this.layoutParams, v);
    }
}

/*
 * Click listener set on the floating window's showBtn that passes the body layout, show button,
 * window view and its layout params, all captured in FloatingManager.showDiscountFloating, to
 * FloatingManager.expandFloatingLayout.
 */
package com.privetia.app.ui.player.floating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ExpandFloatingClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final ImageView showButton;
    public final View floatingView;
    /**
     * The same params instance is shared with RestoreFloatingClickListener and mutated in place,
     * so each click overwrites its width and height.
     */
    public final ViewGroup.LayoutParams layoutParams;

    public ExpandFloatingClickListener(LinearLayout layout, ImageView showButton, View floatingView, ViewGroup.LayoutParams layoutParams) {
        this.layout = layout;
        this.showButton = showButton;
        this.floatingView = floatingView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View v) {
        FloatingManager.expandFloatingLayout(this.layout, this.showButton, this.floatingView, this.layoutParams, v);
    }
}

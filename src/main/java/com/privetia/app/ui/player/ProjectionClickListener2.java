/*
 * Click listener bound to one ProjectionScreenPopupWindow. Every click calls
 * ProjectionScreenPopupWindow.onCloseClick with that popup and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ProjectionClickListener2 implements View.OnClickListener {
    public final ProjectionScreenPopupWindow popup;

    public ProjectionClickListener2(ProjectionScreenPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        ProjectionScreenPopupWindow.onCloseClick(this.popup, view);
    }
}

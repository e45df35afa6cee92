/*
 * Click listener bound to one ProjectionScreenPopupWindow. Every click calls
 * ProjectionScreenPopupWindow.onSearchClick with that popup and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ProjectionPopupClickListener implements View.OnClickListener {
    public final ProjectionScreenPopupWindow popup;

    public ProjectionPopupClickListener(ProjectionScreenPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        ProjectionScreenPopupWindow.onSearchClick(this.popup, view);
    }
}

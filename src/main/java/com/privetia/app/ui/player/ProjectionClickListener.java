/*
 * Click listener that forwards to the static ProjectionScreenPopupWindow.onProjectionClick,
 * passing the popup captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class ProjectionClickListener implements View.OnClickListener {
    public final ProjectionScreenPopupWindow popup;

    public ProjectionClickListener(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popup = projectionScreenPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProjectionScreenPopupWindow.onProjectionClick(this.popup, view);
    }
}

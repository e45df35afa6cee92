/*
 * Item-click listener for a BaseQuickAdapter list in ProjectionScreenPopupWindow. Each call hands
 * the adapter, the clicked view and position i unchanged to
 * ProjectionScreenPopupWindow.onDeviceClick along with the captured popup.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class ProjectionItemClickListener implements OnItemClickListener {
    public final ProjectionScreenPopupWindow popup;

    public ProjectionItemClickListener(ProjectionScreenPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ProjectionScreenPopupWindow.onDeviceClick(this.popup, baseQuickAdapter, view, i);
    }
}

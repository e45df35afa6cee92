/*
 * Adapter item-click listener that forwards every click, together with its popup, list, adapter,
 * view and position, to AnnouncementPopup$initView$1.onListItemClick.
 */
package com.privetia.app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class AnnouncementItemClickHandler implements OnItemClickListener {
    public final AnnouncementPopup popup;
    /**
     * This stores the reference it is given, not a copy, so changes made to the list later are
     * seen by the forwarded call.
     */
    public final List list;

    public AnnouncementItemClickHandler(AnnouncementPopup announcementPopup, List list) {
        this.popup = announcementPopup;
        this.list = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AnnouncementPopup$initView$1.onListItemClick(this.popup, this.list, baseQuickAdapter, view, position);
    }
}

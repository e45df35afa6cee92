/*
 * Item-click listener for a BaseQuickAdapter that captures a NoticeActivity and a raw List. Each
 * tap forwards both, plus the adapter, the tapped view and position i, to the static
 * NoticeActivity$setView$1.onTabItemClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class NoticeItemClickListener implements OnItemClickListener {
    public final NoticeActivity activity;
    /**
     * Only the reference is stored, so every click passes the same List object and the handler
     * sees any later changes made to it.
     */
    public final List items;

    public NoticeItemClickListener(NoticeActivity noticeActivity, List list) {
        this.activity = noticeActivity;
        this.items = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        NoticeActivity$setView$1.onTabItemClick(this.activity, this.items, baseQuickAdapter, view, i);
    }
}

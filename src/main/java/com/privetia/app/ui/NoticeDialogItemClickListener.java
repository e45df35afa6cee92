/*
 * Item-click listener for a BaseQuickAdapter list. It keeps the activity and the raw item list it
 * was built with. On each tap it passes them, together with the adapter, view and position, to
 * MainActivity2$showNoticeDialog$1$3$1$1.handleItemClick.
 */
package com.privetia.app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 公告对话框列表项点击事件监听器
 */
public final class NoticeDialogItemClickListener implements OnItemClickListener {
    public final MainActivity2 activity;
    public final List items;

    public NoticeDialogItemClickListener(MainActivity2 activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainActivity2$showNoticeDialog$1$3$1$1.handleItemClick(activity, items, adapter, view, position);
    }
}

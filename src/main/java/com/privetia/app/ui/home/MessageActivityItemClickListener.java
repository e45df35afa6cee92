/*
 * Item-click listener for BaseQuickAdapter lists that keeps one MessageActivity and forwards each
 * click's adapter, view and position to the static MessageActivity.onItemClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MessageActivityItemClickListener implements OnItemClickListener {
    public final MessageActivity activity;

    public MessageActivityItemClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MessageActivity.onItemClick(this.activity, baseQuickAdapter, view, i);
    }
}

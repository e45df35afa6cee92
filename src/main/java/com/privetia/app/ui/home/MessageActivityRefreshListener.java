/*
 * Pull-to-refresh listener that passes the held MessageActivity and the triggering RefreshLayout
 * to the static MessageActivity.onRefresh, and keeps no state besides that activity.
 */
package com.privetia.app.ui.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MessageActivityRefreshListener implements OnRefreshListener {
    public final MessageActivity activity;

    public MessageActivityRefreshListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        MessageActivity.onRefresh(this.activity, it);
    }
}

/*
 * Load-more listener for the refresh layout that forwards each event to the static
 * MessageActivity.onLoadMore, together with the held activity and the RefreshLayout that raised
 * it.
 */
package com.privetia.app.ui.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MessageActivityLoadMoreListener implements OnLoadMoreListener {
    public final MessageActivity activity;

    public MessageActivityLoadMoreListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        MessageActivity.onLoadMore(this.activity, it);
    }
}

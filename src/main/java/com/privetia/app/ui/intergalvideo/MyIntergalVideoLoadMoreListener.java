/*
 * Load-more hook for the adapter: each time the adapter asks for more items, the request goes to
 * MyIntergalVideoActivity.loadNextPage with the held activity.
 */
package com.privetia.app.ui.intergalvideo;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class MyIntergalVideoLoadMoreListener implements OnLoadMoreListener {
    public final MyIntergalVideoActivity activity;

    public MyIntergalVideoLoadMoreListener(MyIntergalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        MyIntergalVideoActivity.loadNextPage(activity);
    }
}

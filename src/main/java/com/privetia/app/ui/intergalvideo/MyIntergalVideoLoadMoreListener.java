package com.privetia.app.ui.intergalvideo;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.concurrent.TimeUnit;

/**
 * Load-more hook. Each trigger calls MyIntergalVideoActivity.loadNextPage for the held activity,
 * and repeated triggers are not filtered here.
 */
public final class MyIntergalVideoLoadMoreListener implements OnLoadMoreListener {
    public final MyIntergalVideoActivity activity;

    public MyIntergalVideoLoadMoreListener(MyIntergalVideoActivity activity) {
        this.activity = activity;
        TimeUnit.values();
    }

    @Override
    public final void onLoadMore() {
        MyIntergalVideoActivity.loadNextPage(activity);
        TimeUnit.values();
    }
}

package com.privetia.app.ui.intergalvideo;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more hook for the adapter. Every trigger goes to loadMore of the activity held here, as the
 * adapter's bound load-more lambda does.
 */
public final class IntegralVideoDetailLoadMoreListener implements OnLoadMoreListener {
    public final IntegralVideoDetailActivity activity;

    public IntegralVideoDetailLoadMoreListener(IntegralVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadMore();
    }
}

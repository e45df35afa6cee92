/*
 * Scroll listener that asks a subclass for more data once a list comes to rest with its last item
 * fully shown. onScrolled records the direction of the latest scroll, and onScrollStateChanged
 * reads it when scrolling stops, so loading is only triggered after a downward scroll.
 */
package com.privetia.app.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 加载更多
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set by every onScrolled call and read when the scroll state turns idle.
     */
    private boolean scrolledDown = false;

    public EndlessRecyclerOnScrollListener() {
    }

    /**
     * Called when the list is scrolled down to its last item and stops.
     */
    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The cast requires a LinearLayoutManager or subclass; e.g. with 20 items, loading fires
        // when position 19 is completely visible at rest.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
            if (scrolledDown) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positive dy means the content moved toward the end; an upward or zero delta clears the
        // flag, so stopping at the bottom after scrolling up does not load.
        scrolledDown = dy > 0;
    }
}

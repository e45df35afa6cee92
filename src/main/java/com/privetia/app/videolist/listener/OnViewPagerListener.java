package com.privetia.app.videolist.listener;

import android.view.View;

/** Page events of PagerLayoutManager. */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position left the screen; isNext tells whether the list moved forward. */
    void onPageRelease(boolean isNext, int position, View view);

    /** The page at position settled on the screen. */
    void onPageSelected(int position, boolean isNext, View view);

    /** The finger's scroll direction changed while dragging or settling. */
    void onScrollDirectionChanged(boolean isScrollDown);
}

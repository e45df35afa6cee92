/*
 * A scroll listener for a ConsecutiveScrollerLayout, bound to one ShareDetailsFragment. Each
 * scroll change passes the fragment, the view, the new and previous vertical offsets and the
 * scroll state to onScrollChangedStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class ScrollChangeListener implements ConsecutiveScrollerLayout.OnScrollChangeListener {
    public final ShareDetailsFragment fragment;

    public ScrollChangeListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        ShareDetailsFragment.onScrollChangedStatic(this.fragment, view, scrollY, oldScrollY, scrollState);
    }
}

/*
 * Lays out a RecyclerView vertically. A PagerSnapHelper, attached when the list attaches to the
 * window, makes each fling settle on a single page. Every scroll call stores its signed distance
 * in drift and reports changes of direction. When scrolling stops, the snapped page is reported as
 * selected. Child attach and detach events become the init and page-release callbacks. The release
 * flag and the selection flag are both read from drift, so they follow the last scroll distance.
 */
package com.privetia.app.videolist.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privetia.app.videolist.listener.OnViewPagerListener;

/**
 * A vertical LinearLayoutManager that snaps one full-screen page at a time and reports page
 * events: the first layout, a page leaving, a page settling, and a change of scroll direction.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /** Signed distance of the last scroll: positive means forward (down the list). */
    private int drift;
    /**
     * Null until the first non-zero scroll, so that first scroll always reports a direction.
     */
    private Boolean lastDirectionDown;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    public boolean viewPagerListenerIsNull() {
        return listener == null;
    }

    /** The scroll state of the attached list (RecyclerView.SCROLL_STATE_*). */
    public int getScrollState() {
        // Reports idle while the manager is not attached.
        return recyclerView == null ? RecyclerView.SCROLL_STATE_IDLE : recyclerView.getScrollState();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // The listener is removed on detach so a later attach does not add it a second time.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null && listener != null) {
                int position = getPosition(snapView);
                // With one child laid out, the flag says whether it is the last item. Otherwise it
                // says whether the last scroll went forward or was zero.
                if (getChildCount() == 1) {
                    listener.onPageSelected(position, position == getItemCount() - 1, snapView);
                } else {
                    listener.onPageSelected(position, drift >= 0, snapView);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored on every call, zero included, and before super runs, so drift is the requested
        // distance and not the consumed one.
        drift = dy;
        if (dy != 0 && listener != null) {
            boolean down = dy > 0;
            // Only changes are reported: dy values of 12, 8, then -5 report true once and then
            // false.
            if (lastDirectionDown == null || lastDirectionDown != down) {
                lastDirectionDown = down;
                listener.onScrollDirectionChanged(down);
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // The first page laid out in an empty pager is the start of playback.
                    if (listener != null && getChildCount() == 1) {
                        listener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener == null) return;
                    // A page that leaves after a forward or zero scroll is released with true,
                    // otherwise with false, along with its adapter position.
                    if (drift >= 0) {
                        listener.onPageRelease(true, getPosition(view), view);
                    } else {
                        listener.onPageRelease(false, getPosition(view), view);
                    }
                }
            };
}

/*
 * Holds the per-card settings of a swipeable card stack: the directions it can be dragged in, the
 * directions it can be dismissed in, whether a fast fling may dismiss it, and a text tag.
 * Subclasses supply the card's view, and the stack reads the settings through the getters.
 */
package com.privetia.app.ui.tanju;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

/**
 * One card of the lucky-movie stack: its view, a tag naming its title, and the directions it may
 * be swiped off in.
 */
public abstract class BaseCardItem {

    protected Context mContext;
    private String tag;
    /**
     * Both directions default to every direction the stack supports.
     */
    private int swipeDir = StackCardsView.SWIPE_ALL;
    private int dismissDir = StackCardsView.SWIPE_ALL;
    /**
     * Defaults to true.
     */
    private boolean fastDismissAllowed = true;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    /**
     * convertView may be an earlier card view to reuse, or null.
     */
    public abstract View getView(View convertView, ViewGroup parent);

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSwipeDir() {
        return swipeDir;
    }

    public void setSwipeDir(int swipeDir) {
        this.swipeDir = swipeDir;
    }

    public int getDismissDir() {
        return dismissDir;
    }

    public void setDismissDir(int dismissDir) {
        this.dismissDir = dismissDir;
    }

    public boolean getFastDismissAllowed() {
        return fastDismissAllowed;
    }

    public void setFastDismissAllowed(boolean fastDismissAllowed) {
        this.fastDismissAllowed = fastDismissAllowed;
    }
}

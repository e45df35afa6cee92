/*
 * Pager title view that switches its text between the normal and selected colors in one step once
 * scroll progress crosses a threshold. onSelected and onDeselected do nothing, so color changes
 * come only from onEnter and onLeave.
 */
package com.privetia.app.widget.dialog;

import android.content.Context;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Progress threshold from 0 to 1. At the default 0.5, an entering title at 0.49 stays normal
     * and turns selected at 0.5.
     */
    private float changePercent = 0.5f; //出现变色效果的位置

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int defaultColor = enterPercent >= changePercent?mSelectedColor:mNormalColor;
        setTextColor(defaultColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirror of onEnter: a leaving title keeps the selected color until progress reaches the
        // threshold.
        int defaultColor = leavePercent >= changePercent?mNormalColor:mSelectedColor;
        setTextColor(defaultColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}

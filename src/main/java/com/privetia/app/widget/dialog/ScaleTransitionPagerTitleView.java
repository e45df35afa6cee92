/*
 * Extends the library's color-blending title so that the title also grows while entering and
 * shrinks while leaving. The scale changes linearly between minScale and 1.
 */
package com.privetia.app.widget.dialog;

import android.content.Context;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带切换过渡效果（缩放，颜色渐变）的选项标题
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    //未选中时的最小缩放比例
    private float minScale = 0.75f;



    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale up to 1. With minScale 0.75 and enterPercent 0.5, the scale is 0.75
        // + 0.25 * 0.5 = 0.875.
        setScaleX(minScale + (1.0f-minScale)*enterPercent);
        setScaleY(minScale + (1.0f-minScale)*enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse path from 1 down to minScale. For example, leavePercent 0.4 gives 1 - 0.25 * 0.4
        // = 0.9.
        setScaleX(1.0f + (minScale-1.0f)*leavePercent);
        setScaleY(1.0f + (minScale-1.0f)*leavePercent);
    }



    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}

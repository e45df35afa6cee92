/*
 * Click listener for one MagicIndicator tab: it keeps the activity, tab position and ImageView
 * fixed at construction, and on each click passes them with the clicked view to
 * MagicIndicatorAdapter.Companion.onTitleClick.
 */
package com.privetia.app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * MagicIndicator标签的点击事件监听器
 */
public final class MagicIndicatorClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int position;
    public final ImageView imageView;

    public MagicIndicatorClickListener(MainActivity2 activity, int position, ImageView imageView) {
        this.activity = activity;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        MagicIndicatorAdapter.Companion.onTitleClick(activity, position, imageView, v);
    }
}

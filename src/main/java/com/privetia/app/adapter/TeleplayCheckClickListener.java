/*
 * Captures a checkbox, a text view, two integer indices, the pager adapter and its inner
 * TeleplayAdapter. It passes all of them, with the clicked view, to
 * VideoTeleplayViewpagerAdpter.handleSelectAllClick.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class TeleplayCheckClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final int episodeIndex;
    public final VideoTeleplayViewpagerAdpter pagerAdapter;
    public final int position;
    public final TextView textView;
    public final VideoTeleplayViewpagerAdpter.TeleplayAdapter teleplayAdapter;

    /**
     * position comes before the text view and episodeIndex comes last, and handleSelectAllClick
     * takes the same order. Both indices are ints, so swapping them here would still compile but
     * would reach the handler transposed.
     */
    public TeleplayCheckClickListener(VideoTeleplayViewpagerAdpter videoTeleplayViewpagerAdpter, CheckBox checkBox, int position, TextView textView, VideoTeleplayViewpagerAdpter.TeleplayAdapter teleplayAdapter, int episodeIndex) {
        this.pagerAdapter = videoTeleplayViewpagerAdpter;
        this.checkBox = checkBox;
        this.position = position;
        this.textView = textView;
        this.teleplayAdapter = teleplayAdapter;
        this.episodeIndex = episodeIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoTeleplayViewpagerAdpter.handleSelectAllClick(this.pagerAdapter, this.checkBox, this.position, this.textView, this.teleplayAdapter, this.episodeIndex, view);
    }
}

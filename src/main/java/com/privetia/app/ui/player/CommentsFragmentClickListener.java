/*
 * Turns a view click into a call to CommentsFragment.onViewClick, supplying the fragment captured
 * at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class CommentsFragmentClickListener implements View.OnClickListener {
    public final CommentsFragment fragment;

    public CommentsFragmentClickListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the fragment and the clicked view as they are; this listener adds no checks of
        // its own.
        CommentsFragment.onViewClick(this.fragment, view);
    }
}

/*
 * Runnable that captures a RelativeLayout and a RecyclerView and, when run, passes both to
 * ScreenSelectDialog's static handlePost. It keeps no other state.
 */
package com.privetia.app.widget.dialog;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ScreenSelectRunnable implements Runnable {
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;

    public ScreenSelectRunnable(RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        ScreenSelectDialog.handlePost(this.relativeLayout, this.recyclerView);
    }
}

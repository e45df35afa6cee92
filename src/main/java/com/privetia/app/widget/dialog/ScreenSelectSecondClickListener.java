/*
 * Counterpart of ScreenSelectFirstClickListener that captures the same three views, one ImageView
 * and two RecyclerViews. On each click it forwards them, with the clicked view, to
 * ScreenSelectDialog's static handleSecondClick. No dialog instance is kept.
 */
package com.privetia.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScreenSelectSecondClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public ScreenSelectSecondClickListener(ImageView imageView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final void onClick(View view) {
        ScreenSelectDialog.handleSecondClick(this.imageView, this.firstRecyclerView, this.secondRecyclerView, view);
    }
}

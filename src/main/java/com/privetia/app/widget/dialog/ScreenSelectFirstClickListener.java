/*
 * Click listener that captures an ImageView and two RecyclerViews when created. On each click it
 * forwards them, together with the clicked view, to ScreenSelectDialog's static handleFirstClick.
 * It keeps no reference to a dialog instance, so the handler gets only these captured views.
 */
package com.privetia.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScreenSelectFirstClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public ScreenSelectFirstClickListener(ImageView imageView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final void onClick(View view) {
        ScreenSelectDialog.handleFirstClick(this.imageView, this.firstRecyclerView, this.secondRecyclerView, view);
    }
}

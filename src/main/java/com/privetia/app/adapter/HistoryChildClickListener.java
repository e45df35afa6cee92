/*
 * Captures one history row's bean, two image views and its view holder, then passes them with the
 * clicked view to HistoryChildAdapter.dispatchItemClick. Nothing is looked up at click time, so
 * the listener stays tied to the row state it was built from.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.MovieHistoryBean;


public final class HistoryChildClickListener implements View.OnClickListener {
    public final HistoryChildAdapter adapter;
    public final MovieHistoryBean history;
    public final ImageView cover;
    public final ImageView icon;
    public final BaseViewHolder holder;

    /**
     * The two ImageView parameters go to cover and then icon, and onClick passes them on in that
     * order, so swapping the arguments here swaps them in dispatchItemClick.
     */
    public HistoryChildClickListener(HistoryChildAdapter historyChildAdapter, MovieHistoryBean movieHistoryBean, ImageView imageView, ImageView imageView2, BaseViewHolder baseViewHolder) {
        this.adapter = historyChildAdapter;
        this.history = movieHistoryBean;
        this.cover = imageView;
        this.icon = imageView2;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryChildAdapter.dispatchItemClick(this.adapter, this.history, this.cover, this.icon, this.holder, view);
    }
}

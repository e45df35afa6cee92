/*
 * Item-click callback that ties a rank entry's holder, its RankTypeAdapter, a ScreenAdapter and
 * the RankBean together. It forwards them, with the event's adapter, view and position, to
 * RankTypeAdapter.onTypeItemClick.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.RankBean;

public final class RankTypeItemClickListener implements OnItemClickListener {
    public final BaseViewHolder holder;
    public final RankBean rank;
    public final ScreenAdapter screenAdapter;
    public final RankTypeAdapter typeAdapter;

    /**
     * The parameter order here (holder, type adapter, screen adapter, bean) differs from the field
     * declaration order. onTypeItemClick receives the values in this constructor order, so keep
     * the two in step when changing either.
     */
    public RankTypeItemClickListener(BaseViewHolder baseViewHolder, RankTypeAdapter rankTypeAdapter, ScreenAdapter screenAdapter, RankBean rankBean) {
        this.holder = baseViewHolder;
        this.typeAdapter = rankTypeAdapter;
        this.screenAdapter = screenAdapter;
        this.rank = rankBean;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RankTypeAdapter.onTypeItemClick(this.holder, this.typeAdapter, this.screenAdapter, this.rank, baseQuickAdapter, view, position);
    }
}

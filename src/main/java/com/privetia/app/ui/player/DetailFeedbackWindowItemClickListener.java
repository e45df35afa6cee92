/*
 * Item-click listener for a BaseQuickAdapter list in DetailFeedbackWindow. Each call hands the
 * adapter, the clicked view and position i, untouched, to DetailFeedbackWindow.onQuestionItemClick
 * along with the captured window.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DetailFeedbackWindowItemClickListener implements OnItemClickListener {
    public final DetailFeedbackWindow window;

    public DetailFeedbackWindowItemClickListener(DetailFeedbackWindow window) {
        this.window = window;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DetailFeedbackWindow.onQuestionItemClick(this.window, baseQuickAdapter, view, i);
    }
}

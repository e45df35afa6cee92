/*
 * Sends each View click and the NoticeActivity stored at construction to the static
 * NoticeActivity.finishActivity.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class NoticeClickListener implements android.view.View.OnClickListener {
    public final NoticeActivity activity;

    public NoticeClickListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public final void onClick(View view) {
        NoticeActivity.finishActivity(this.activity, view);
    }
}

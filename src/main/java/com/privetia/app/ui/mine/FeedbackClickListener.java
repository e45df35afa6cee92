/*
 * Forwards each View click to the static FeedbackActivity.onSubmitClicked along with the activity
 * stored at construction, so the handler can reach that activity's state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.onSubmitClicked(this.activity, view);
    }
}

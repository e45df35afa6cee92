package com.privetia.app.ui.social;

import android.view.View;

/**
 * Forwards clicks to onToggleClick of the text view fixed at construction, as the view's own bound
 * click lambda does.
 */
public final class ExpandTextClickListener implements View.OnClickListener {
    public final ExpandableTextView textView;

    public ExpandTextClickListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used, so one listener can sit on several views of the same text
        // view.
        this.textView.onToggleClick();
    }
}

package com.privetia.app.ui.social;

import android.view.View;

/**
 * Forwards clicks to ExpandableTextView.onToggleClick, passing the text view fixed at construction
 * along with the clicked view.
 */
public final class ExpandTextClickListener implements View.OnClickListener {
    public final ExpandableTextView textView;

    public ExpandTextClickListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on, so one listener can sit on several views of the same text
        // view.
        ExpandableTextView.onToggleClick(this.textView, view);
    }
}

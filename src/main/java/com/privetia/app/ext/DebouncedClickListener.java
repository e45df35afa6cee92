package com.privetia.app.ext;

import android.view.View;


/**
 * Forwards every click to notifyAction of the debouncer given at construction, as the click
 * listener that setOnDebouncedClickListener sets does.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final ActionDebouncer debouncer;

    public DebouncedClickListener(ActionDebouncer debouncer) {
        this.debouncer = debouncer;
    }

    @Override
    public final void onClick(View v) {
        debouncer.notifyAction();
    }
}

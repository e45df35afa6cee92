package com.privetia.app.ext;

import android.view.View;


/**
 * Forwards every click, with its view, to ViewExtensionsKt.onDebouncedClick using the debouncer
 * given at construction.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final ActionDebouncer debouncer;

    public DebouncedClickListener(ActionDebouncer debouncer) {
        this.debouncer = debouncer;
    }

    @Override
    public final void onClick(View v) {
        ViewExtensionsKt.onDebouncedClick(debouncer, v);
    }
}

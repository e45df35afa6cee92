package com.privetia.app.common.listener;

/**
 * Receives the cast events LeCastManager dispatches, on the thread that dispatches them.
 */
public interface LeCastEventListener {
    void onEvent(LeCastEvent event);
}

/*
 * Pairs a LeCastManager.LeCastEventType with an untyped payload; both are set only by the
 * constructor and read through getters, so callers must cast getEventData themselves.
 */
package com.privetia.app.common.listener;

import com.privetia.app.common.LeCastManager;


/**
 * 1. 描述: Cast
 */
public class LeCastEvent {
    private LeCastManager.LeCastEventType eventType;
    private Object eventData;

    public LeCastEvent(LeCastManager.LeCastEventType type, Object data) {
        this.eventType = type;
        this.eventData = data;
    }

    public Object getEventData() {
        return eventData;
    }

    public LeCastManager.LeCastEventType getEventType() {
        return eventType;
    }
}

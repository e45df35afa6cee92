package com.privetia.app.im.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small event bus for IM events: listeners register for a topic and get every event
 * dispatched to it, on the dispatching thread.
 */
public class CEventCenter {

    /** Receives the events of the topics it is registered for. */
    public interface I_CEventListener {
        void onCEvent(String topic, int msgCode, int resultCode, Object obj);
    }

    private static final Map<String, List<I_CEventListener>> LISTENERS = new HashMap<>();

    public static void registerEventListener(I_CEventListener listener, String topic) {
        synchronized (LISTENERS) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list == null) {
                list = new ArrayList<>();
                LISTENERS.put(topic, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        List<I_CEventListener> targets;
        synchronized (LISTENERS) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (I_CEventListener listener : targets) {
            listener.onCEvent(topic, msgCode, resultCode, obj);
        }
    }
}

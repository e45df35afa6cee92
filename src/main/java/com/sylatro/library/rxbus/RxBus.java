package com.sylatro.library.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Event bus keyed by int event codes (RxEvent.MainEvent). A subscriber registers for a code and
 * receives each event sent with that code through its method onRxEvent(RxEvent, EventInfo), on
 * the main thread (at once when send is called on the main thread, otherwise posted to it).
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    private static final ConcurrentHashMap<Integer, List<Object>> SUBSCRIBERS = new ConcurrentHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    /** Registers subscriber for type; a second registration of the same pair is ignored. */
    public void register(int type, Object subscriber) {
        List<Object> list = SUBSCRIBERS.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>());
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    public void unregister(int type, Object subscriber) {
        List<Object> list = SUBSCRIBERS.get(type);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** Delivers event type with eventInfo (may be null) to every subscriber registered for type. */
    public void send(final int type, final EventInfo eventInfo) {
        Observable.create(new BusEventSubscriber<Object>(type, eventInfo))
                .subscribe(subscriber -> deliver(subscriber, type, eventInfo));
    }

    /** Emits the subscribers registered for type, then completes. */
    static <T> void subscribeEvent(int type, EventInfo eventInfo, ObservableEmitter<T> emitter) {
        List<Object> list = SUBSCRIBERS.get(type);
        if (list != null) {
            for (Object subscriber : list) {
                @SuppressWarnings("unchecked")
                T item = (T) subscriber;
                emitter.onNext(item);
            }
        }
        emitter.onComplete();
    }

    private void deliver(final Object subscriber, final int type, final EventInfo eventInfo) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(subscriber, type, eventInfo);
        } else {
            mainHandler.post(() -> invoke(subscriber, type, eventInfo));
        }
    }

    private static void invoke(Object subscriber, int type, EventInfo eventInfo) {
        try {
            Method method = subscriber.getClass().getMethod("onRxEvent", RxEvent.class, EventInfo.class);
            method.setAccessible(true);
            method.invoke(subscriber, new RxEvent(type), eventInfo);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(subscriber.getClass().getName() + " has no public onRxEvent(RxEvent, EventInfo)", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }
}

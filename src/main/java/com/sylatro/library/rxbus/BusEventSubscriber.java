/*
 * Adapts a type code and an EventInfo to RxJava's ObservableOnSubscribe, handing both, along with
 * each subscriber's emitter, to RxBus.subscribeEvent.
 */
package com.sylatro.library.rxbus;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BusEventSubscriber<T> implements ObservableOnSubscribe<T> {

    public final int type;
    public final EventInfo eventInfo;

    public BusEventSubscriber(int type ,EventInfo eventInfo) {
        this.type = type;
        this.eventInfo = eventInfo;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {
        RxBus.subscribeEvent(type, eventInfo, emitter);
    }

}

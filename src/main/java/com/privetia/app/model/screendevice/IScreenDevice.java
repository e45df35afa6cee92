package com.privetia.app.model.screendevice;

/**
 * A cast target found on the network, wrapping the SDK's device object of type T.
 */
public interface IScreenDevice<T> {
    T getDevice();

    boolean isSelect();

    String getId();

    String getName();

    String getDescription();
}

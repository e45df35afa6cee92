/*
 * Wraps one LelinkServiceInfo device as an IScreenDevice and adds a text state label and a
 * selection flag for display. Id and name are read from the wrapped device on each call, and
 * equals compares the ids returned by getUid.
 */
package com.privetia.app.model.screendevice;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;


/**
 * @des 设备实体类
 */
public class ScreenDeviceBean implements IScreenDevice<LelinkServiceInfo> {

    private LelinkServiceInfo mDevice;
    private String state = "点击连接";
    private boolean isSelect;

    /**
     * Leaves mDevice null, so getId, getName and hashCode must not be called on an instance built
     * this way.
     */
    protected ScreenDeviceBean() {
    }

    /**
     * Reads nothing from the parcel and leaves mDevice null, like the no-argument constructor.
     */
    protected ScreenDeviceBean(Parcel in) {
    }

    /**
     * A null device is rejected here because getId, getName and hashCode all dereference mDevice.
     */
    public ScreenDeviceBean(LelinkServiceInfo device) {
        this.mDevice = device;
        if (mDevice == null)
            throw new IllegalArgumentException("device can not be NULL!");
    }

    @Override
    public LelinkServiceInfo getDevice() {
        return this.mDevice;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    @NonNull
    public String getId() {
        return mDevice.getUid();
    }

    @Override
    public String getName() {
        return mDevice.getName();
    }

    @Override
    public String getDescription() {
        return String.format("[%s]", "mDevice.getIdentity().getUdn().toString()");
    }


    @Override
    public boolean equals(Object obj) {
        // Two beans are equal when their uids match. Any other object, including null, falls
        // through to Object.equals, which compares references and so gives false.
        if (obj instanceof ScreenDeviceBean) {
            return getId().equals(((ScreenDeviceBean) obj).getId());
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return mDevice.hashCode();
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }


}

/*
 * Keeps process-wide casting state for DLNA playback through the Cling library in static fields,
 * so every caller shares one copy. That state is the list of discovered renderer devices, the
 * selected device and its display name, the current media name and URL, playing and paused flags,
 * a start position, the last playback record and a floating-origin flag. Only addDevice has logic.
 * Every other method reads or replaces one field directly.
 */
package com.privetia.app.common;

import android.util.Log;

import com.privetia.app.model.PlayBackBean;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class CastManager {
    /**
     * Starts empty. setDevices can swap in any list, including null, and addDevice and clearList
     * then return without doing anything.
     */
    private static List<Device> devices = new ArrayList<>();

    private static Device currentDevice;

    private static String currentName;
    private static String currentUrl;
    /**
     * Stays "TV" until setCurrentDeviceName replaces it.
     */
    private static String currentDeviceName = "TV";

    private static boolean playing;
    private static boolean paused;
    private static int startPosition=0;

    public static final int CONNECTED=0;
    public static final int DISCONNECTED=1;
    public static final int LOADING=2;
    public static final int PLAY_STARTED=3;

    private static PlayBackBean last_playback;

    private static boolean fromFloating = false;

    public CastManager() {
    }

    /**
     * Removes duplicates by UDN identifier string with a linear scan, and the first device seen
     * wins. For example, if a device with UDN "A" is already stored, adding another "A" returns at
     * the inner check and leaves the stored one unchanged, even if its other details differ.
     */
    public static void addDevice(Device item) {
        Log.d("DLNA LOG", "addDevice:" + item.getIdentity().getUdn().getIdentifierString());
        if (devices == null) {
            return;
        }
        //去重
        String newId= item.getIdentity().getUdn().getIdentifierString();
        for (Device device : devices) {
            String deviceId = device.getIdentity().getUdn().getIdentifierString();
            if (deviceId.equals(newId)) {
                return;
            }
        }
        devices.add(item);
    }

    public static void clearList() {
        if (devices == null) {
            return;
        }
        devices.clear();
    }

    public static Device getCurrentDevice() {
        return currentDevice;
    }

    public static String getCurrentDeviceName() {
        return currentDeviceName;
    }

    public static String getCurrentName() {
        return currentName;
    }

    public static String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Returns the stored list itself, so anything a caller adds to it skips the UDN check in
     * addDevice.
     */
    public static List<Device> getDevices() {
        return devices;
    }

    public static PlayBackBean getLast_playback() {
        return last_playback;
    }

    public static int getStartPosition() {
        return startPosition;
    }

    public static boolean isFromFloating() {
        return fromFloating;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void setCurrentDevice(Device currentDevice) {
        CastManager.currentDevice = currentDevice;
    }

    public static void setCurrentDeviceName(String currentDeviceName) {
        CastManager.currentDeviceName = currentDeviceName;
    }

    public static void setCurrentName(String currentName) {
        CastManager.currentName = currentName;
    }

    public static void setCurrentUrl(String currentUrl) {
        CastManager.currentUrl = currentUrl;
    }

    /**
     * Keeps the caller's reference, so later addDevice and clearList calls change that caller's
     * list.
     */
    public static void setDevices(List<Device> devices) {
        CastManager.devices = devices;
    }

    public static void setFromFloating(boolean fromFloating) {
        CastManager.fromFloating = fromFloating;
    }

    public static void setLast_playback(PlayBackBean last_playback) {
        CastManager.last_playback = last_playback;
    }

    public static void setPaused(boolean paused) {
        CastManager.paused = paused;
    }

    public static void setPlaying(boolean playing) {
        CastManager.playing = playing;
    }

    public static void setStartPosition(int startPosition) {
        CastManager.startPosition = startPosition;
    }
}

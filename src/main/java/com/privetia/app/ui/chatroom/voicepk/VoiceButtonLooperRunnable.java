/*
 * Runnable that the WXVoiceButton constructor hands to a new thread; running it calls startLooper,
 * so that thread prepares and enters the button's Looper.
 */
package com.privetia.app.ui.chatroom.voicepk;


public final /* synthetic */ class VoiceButtonLooperRunnable implements Runnable {
    public final /* synthetic */ WXVoiceButton voiceButton;

    public VoiceButtonLooperRunnable(WXVoiceButton voiceButton) {
        this.voiceButton = voiceButton;
    }


    @Override
    public final void run() {
        WXVoiceButton.startLooper(this.voiceButton);
    }
}

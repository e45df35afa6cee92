/*
 * RecordButton finish listener. When a recording ends, it passes the stored fragment, the recorded
 * file path and the autoCompletedDuration value unchanged to ChatFragment.onAudioRecorded.
 */
package com.privetia.app.ui.chatroom;

import com.privetia.app.ui.chatroom.voicepk.RecordButton;


public final class ChatVoiceRecordListener implements RecordButton.OnFinishedRecordListener {
    public final ChatFragment fragment;

    public ChatVoiceRecordListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinishedRecord(String filePath, int autoCompletedDuration) {
        ChatFragment.onAudioRecorded(fragment, filePath, autoCompletedDuration);
    }
}

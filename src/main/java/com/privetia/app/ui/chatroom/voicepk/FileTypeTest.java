package com.privetia.app.ui.chatroom.voicepk;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Logs the container format of a recorded audio file, read from its first bytes (RIFF/WAVE, ID3 or
 * MPEG frame, AMR), to check what the recorder wrote before it is uploaded.
 */
public class FileTypeTest {
    private static final String TAG = "FileTypeTest";

    public void test(String path) {
        byte[] head = new byte[12];
        int n;
        try (FileInputStream in = new FileInputStream(path)) {
            n = in.read(head);
        } catch (IOException e) {
            Log.d(TAG, path + ": unreadable (" + e.getMessage() + ")");
            return;
        }
        String type;
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'A' && head[10] == 'V' && head[11] == 'E') {
            type = "wav";
        } else if (n >= 3 && head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            type = "mp3 (ID3)";
        } else if (n >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xF6) == 0xF0) {
            type = "aac (ADTS)";
        } else if (n >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0) {
            type = "mp3";
        } else if (n >= 5 && head[0] == '#' && head[1] == '!' && head[2] == 'A' && head[3] == 'M' && head[4] == 'R') {
            type = "amr";
        } else {
            type = "unknown";
        }
        Log.d(TAG, path + ": " + type);
    }
}

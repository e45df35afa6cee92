/*
 * Records voice clips from a held press. onTouchEvent maps down, move, up and cancel to
 * startRecording, showCancelState and finishRecording, all on the main thread. startRecording
 * starts a MediaRecorder writing to a cache file, opens the dialog and hands RecordButtonRunnable
 * to a single-thread executor; runBackgroundTask is the level loop, which polls the recorder under
 * recorderLock and posts levels back. finishRecording clears the volatile recording flag, which
 * ends that loop, then stops and releases the recorder under the same lock, closes the dialog, and
 * either deletes the file or reports it.
 */
package com.privetia.app.ui.chatroom.voicepk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.privetia.app.databinding.DialogRecordBinding;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Press-and-hold voice button of the chat room. Holding it records from the microphone and shows
 * the recording dialog, whose wave follows the input level; releasing it hands the file and its
 * length in seconds to the listener. Sliding the finger up past the button cancels, and so does a
 * press shorter than a second. A recording stops by itself after a minute.
 */
public class RecordButton extends AppCompatButton {

    /**
     * Receives the absolute file path and the length rounded to the nearest whole second.
     */
    public interface OnFinishedRecordListener {
        void onFinishedRecord(String filePath, int autoCompletedDuration);
    }

    /**
     * Passed to setMaxDuration; when it is reached, the info callback finishes the recording and
     * keeps the file.
     */
    private static final int MAX_DURATION_MS = 60_000;
    /**
     * Pause between amplitude samples, so the wave updates about ten times a second.
     */
    private static final long LEVEL_INTERVAL_MS = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService levelExecutor = Executors.newSingleThreadExecutor();
    /**
     * The level thread reads getMaxAmplitude and the main thread stops and releases the recorder;
     * both hold this lock, so a released recorder is never read.
     */
    private final Object recorderLock = new Object();

    @Nullable
    private OnFinishedRecordListener finishedListener;
    /**
     * Read only when a recording starts, so a change affects the next clip.
     */
    private boolean useMP3;

    @Nullable
    private MediaRecorder recorder;
    @Nullable
    private File outputFile;
    private long startTime;
    /**
     * Volatile because the level thread tests it in its loop while the main thread writes it.
     */
    private volatile boolean recording;
    /**
     * Touched only on the main thread and reset at each start.
     */
    private boolean cancelRequested;

    @Nullable
    private Dialog recordDialog;
    @Nullable
    private DialogRecordBinding dialogBinding;

    public RecordButton(@NonNull Context context) {
        super(context);
    }

    public RecordButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishedRecordListener(@Nullable OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    /**
     * The platform recorder has no MP3 encoder, so an MP3 request records AAC in a raw ADTS stream
     * (.aac); otherwise AAC goes into an MPEG-4 file (.m4a).
     */
    public void setUseMP3(boolean useMP3) {
        this.useMP3 = useMP3;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the MOVE and UP events of this gesture coming to
                // the button.
                setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Y is relative to the button's top, so the finger must be more than 50 dp
                    // above it. At density 3, dp(50) is 150 px: y = -151 cancels, and moving back
                    // to y = -100 resumes. The dialog changes only when the state flips.
                    boolean cancel = event.getY() < -dp(50);
                    if (cancel != cancelRequested) {
                        cancelRequested = cancel;
                        showCancelState(cancel);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                finishRecording(cancelRequested);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancelled gesture always discards the clip.
                finishRecording(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        // Ignores a new press while a recording runs.
        if (recording) {
            return;
        }
        cancelRequested = false;
        File file = new File(getContext().getCacheDir(),
                "voice_" + System.currentTimeMillis() + (useMP3 ? ".aac" : ".m4a"));
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder requires the source before the output format, and the encoder and file
            // after the format, all before prepare.
            mediaRecorder.setOutputFormat(useMP3 ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.setMaxDuration(MAX_DURATION_MS);
            mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // Posted so that finishRecording runs on the main thread alongside the
                        // touch code.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                finishRecording(false);
                            }
                        });
                    }
                }
            });
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // On any setup failure the recorder is released and the file removed, and recording
            // stays false, so the coming UP does nothing.
            mediaRecorder.release();
            file.delete();
            return;
        }
        synchronized (recorderLock) {
            recorder = mediaRecorder;
        }
        outputFile = file;
        // elapsedRealtime is monotonic, so a wall-clock change cannot skew the measured length.
        startTime = SystemClock.elapsedRealtime();
        // Set before the executor starts the loop, which would otherwise exit at once.
        recording = true;
        showDialog();
        levelExecutor.execute(new RecordButtonRunnable(this));
    }

    private void finishRecording(boolean cancel) {
        if (!recording) {
            return;
        }
        // Cleared first, so the level loop stops, late level posts are dropped, and a second
        // finish (UP after the time limit) returns early.
        recording = false;
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        synchronized (recorderLock) {
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // stop() throws when no audio was captured yet
                    stopped = false;
                }
                recorder.release();
                recorder = null;
            }
        }
        dismissDialog();
        File file = outputFile;
        outputFile = null;
        // Rounds to the nearest second: 1499 ms gives 1, 1500 ms gives 2, and 60000 ms gives 60.
        int seconds = (int) ((elapsed + 500) / 1000);
        if (file == null) {
            return;
        }
        // Deletes the file when cancelled, when stop failed, or when the press lasted under a
        // second; 900 ms is dropped even without a cancel.
        if (cancel || !stopped || elapsed < 1000) {
            file.delete();
            return;
        }
        if (finishedListener != null) {
            finishedListener.onFinishedRecord(file.getAbsolutePath(), seconds);
        }
    }

    /**
     * Runs on the level thread while recording: samples the microphone level every 100 ms and
     * feeds it, in decibels, to the dialog's wave.
     */
    public static void runBackgroundTask(final RecordButton button) {
        while (button.recording) {
            int amplitude;
            synchronized (button.recorderLock) {
                // Yields 0 once finishRecording has released the recorder and set it to null.
                amplitude = button.recorder != null ? button.recorder.getMaxAmplitude() : 0;
            }
            // Converts to decibels: 32767 gives 90, 100 gives 40, and 0 or 1 gives 0.
            final int level = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
            button.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    button.showLevel(level);
                }
            });
            try {
                Thread.sleep(LEVEL_INTERVAL_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the loop.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void showLevel(int level) {
        DialogRecordBinding binding = dialogBinding;
        // Drops levels posted after the recording ended or before the wave is ready.
        if (!recording || binding == null || binding.btnWxVoice.lineHandler == null) {
            return;
        }
        binding.btnWxVoice.addVoiceSize(level);
    }

    private void showDialog() {
        DialogRecordBinding binding = DialogRecordBinding.inflate(LayoutInflater.from(getContext()));
        binding.cancelCardview.setVisibility(View.GONE);
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so back does not close the dialog mid-recording; only dismissDialog
        // does.
        dialog.setCancelable(false);
        dialog.show();
        recordDialog = dialog;
        dialogBinding = binding;
    }

    private void showCancelState(boolean cancel) {
        DialogRecordBinding binding = dialogBinding;
        if (binding == null) {
            return;
        }
        binding.cancelCardview.setVisibility(cancel ? View.VISIBLE : View.GONE);
        binding.btnWxVoice.setCancel(cancel);
        binding.btnWxVoice.invalidate();
    }

    private void dismissDialog() {
        DialogRecordBinding binding = dialogBinding;
        if (binding != null && binding.btnWxVoice.lineHandler != null) {
            binding.btnWxVoice.quit();
        }
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
        }
        // Cleared so later showLevel and showCancelState calls do nothing.
        recordDialog = null;
        dialogBinding = null;
    }

    private float dp(int value) {
        // Converts dp to pixels for the current screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Multi-thread download of the update APK: the file is split into threadCount byte ranges (one
 * when the server sends no Content-Range), each fetched by its own thread with a Range request
 * into filePath. Each thread reports to handler (what = 1) its index, the bytes it has written so
 * far (step) and the file length.
 */
public class MtDownloader {

    /** Set to true to make the running threads stop after their current block. */
    public volatile boolean stopping = false;

    private final String url;
    private final int threadCount;
    private final String filePath;
    private final Handler handler;
    private final Context context;
    private final Dialog dialog;

    public MtDownloader(String url, int threadCount, String filePath, Handler handler, Context context, Dialog dialog) {
        this.url = url;
        this.threadCount = Math.max(1, threadCount);
        this.filePath = filePath;
        this.handler = handler;
        this.context = context;
        this.dialog = dialog;
    }

    /** Reads the length, sizes the file and runs the range threads until they end. */
    public void doDownload() {
        try {
            // The length comes from the total of a one-byte range ("bytes 0-0/<length>").
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            int fileLength;
            int count = threadCount;
            try {
                conn.setRequestProperty("Range", "bytes=0-0");
                String range = conn.getHeaderField("Content-Range");
                fileLength = range == null ? conn.getContentLength() : Integer.parseInt(range.substring(range.lastIndexOf('/') + 1).trim());
                if (range == null) {
                    count = 1;
                }
                conn.getInputStream().close();
            } finally {
                conn.disconnect();
            }
            if (fileLength <= 0) {
                throw new java.io.IOException("no content length for " + url);
            }
            RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
            raf.setLength(fileLength);
            raf.close();
            int block = fileLength / count;
            Thread[] threads = new Thread[count];
            for (int i = 0; i < count; i++) {
                int start = i * block;
                int end = i == count - 1 ? fileLength - 1 : start + block - 1;
                int index = i;
                threads[i] = new Thread(() -> downloadRange(index, start, end, fileLength));
                threads[i].start();
            }
            for (Thread t : threads) {
                t.join();
            }
        } catch (Exception e) {
            fail();
        }
    }

    private void downloadRange(int index, int start, int end, int fileLength) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            try (InputStream in = conn.getInputStream();
                 RandomAccessFile raf = new RandomAccessFile(filePath, "rw")) {
                raf.seek(start);
                byte[] buffer = new byte[8192];
                int step = 0;
                int len;
                while (!stopping && (len = in.read(buffer)) != -1) {
                    raf.write(buffer, 0, len);
                    step += len;
                    report(index, step, fileLength);
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            fail();
        }
    }

    private void report(int index, int step, int fileLength) {
        Message msg = handler.obtainMessage(1);
        Bundle data = new Bundle();
        data.putInt("index", index);
        data.putInt("step", step);
        data.putInt("fileLength", fileLength);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    private void fail() {
        stopping = true;
        handler.post(() -> {
            Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}

/*
 * Holds an app context for saving a view snapshot as a JPEG under the public DCIM/Camera folder
 * and announcing it to the media scanner. It also offers a static helper that logs long strings in
 * chunks.
 */
package com.privetia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {
    private final Context appContext;

    public ShareUtils(Context mAppCtx) {
        this.appContext = mAppCtx;
    }

    /**
     * Splits msg into 2000-character chunks: full chunks go to debug level under tag plus index,
     * and the remainder goes to error level under the plain tag. For 4,500 characters that is
     * "tag0" 0–2000, "tag1" 2000–4000, then 4000–4500. Text past the first 200,000 characters is
     * not logged.
     */
    public static void dplus(String tag, String msg) {
        int length = msg.length();
        int i = 0;
        int end = 2000;
        int start = 0;
        //每段2000字符分段打印，最多100段
        while (i < 100) {
            if (length <= end) {
                //剩余部分
                Log.e(tag, msg.substring(start, length));
                break;
            }
            Log.d(tag + i, msg.substring(start, end));
            i++;
            start = end;
            end += 2000;
        }
    }


    /**
     * Returns the saved JPEG path, or "" when the view bitmap is null or already recycled, or when
     * the file cannot be written. The compressed copy is made before the source bitmap is recycled.
     */
    public String savePicture(View view) {
        Bitmap imageBitmap = BitmapUtils.getBitmapFromView(view);

        Bitmap c = BitmapUtils.comp(imageBitmap);

        if(imageBitmap != null && !imageBitmap.isRecycled()){
            imageBitmap.recycle();
        }else{
            return "";
        }
        // The name is the current time in milliseconds, so each call writes a new file rather than
        // reusing one.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg");
//这样图片会保存在本地相册中，并且会显示在其他app中
        FileOutputStream outStream = null;
        boolean saved = false;
        try {

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            outStream = new FileOutputStream(file);
            saved = c.compress(Bitmap.CompressFormat.JPEG, 90, outStream);   // 将bitmap转换为流
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (outStream != null) {
            try {
                outStream.flush();
                outStream.close();
            } catch (IOException e) {
                // A failed flush or close marks the save as failed, so "" is returned even though
                // compress succeeded.
                saved = false;
                e.printStackTrace();
            }
        }

        if (c != null) {
            c.recycle();
        }


        if (!saved) {
            return "";
        }
        Uri uri = Uri.fromFile(file);
        appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return file.getAbsolutePath();
    }

}

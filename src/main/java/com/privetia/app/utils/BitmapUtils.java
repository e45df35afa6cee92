/*
 * Static helpers that crop, scale, recompress, composite, render and save Android Bitmaps, plus
 * one that decodes a Base64 string into a Bitmap. comp chains into compressImage: it first shrinks
 * pixel dimensions by sampling on decode, then lowers JPEG quality until the data is about 100 KB.
 * Several methods recycle their input: ImageCrop and saveBitmapToLocalFile when their flag is set,
 * and resizeImage whenever a different bitmap comes back. Callers must not draw or reuse that
 * input afterwards.
 */
package com.privetia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public BitmapUtils() {
    }

     /**
      * Returns the centred square whose side is min(width, height). For example, 300x200 gives
      * side 200 starting at x=50, y=0, and 200x300 gives side 200 at x=0, y=50. Null input returns
      * null.
      */
     public static Bitmap ImageCrop(Bitmap bitmap, boolean isRecycled) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int wh = w > h ? h : w;// 裁切后所取的正方形区域边长
        int retX = w > h ? (w - h) / 2 : 0;// 基于原图，取正方形左上角x坐标
        int retY = w > h ? 0 : (h - w) / 2;
        result = Bitmap.createBitmap(bitmap, retX, retY, wh, wh, null, false);
        // createBitmap can hand back the source itself when the crop covers the whole bitmap, such
        // as an already square input. The equals check keeps that result from being recycled.
        if (isRecycled && !bitmap.equals(result) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 图片压缩处理(使用Options的inSampleSize参数)
     * 例如：inSampleSize=4 返回的图片仅为原始大小的1/4
     */
    public static Bitmap comp(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first full-quality encode only measures size. Data over 1024 KB is re-encoded at
        // quality 50 before the sampling step reads it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
//      判断如果图片大于1M,进行压缩
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();//重置baos即清空baos
            //这里压缩50%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are decoded and btMap stays null. Only outWidth
        // and outHeight are filled in.
        Bitmap btMap = BitmapFactory.decodeStream(isBm, null, newOpts);
        // Cleared here so the second decode below produces real pixels.
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        int de = 1;//be=1表示不缩放
        // The sample factor is the integer ratio of the long side to 480 (landscape) or 800
        // (portrait). For example, 2000x1000 gives (int)(2000/480) = 4, decoded at 500x250. The
        // decoder rounds non-powers of two down, so a factor of 3 acts as 2. A square image
        // matches neither branch and is not sampled.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            de = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            de = (int) (newOpts.outHeight / hh);
        }
        if (de <= 0) de = 1;
        newOpts.inSampleSize = de;
        // The bounds pass consumed the first stream, so a fresh stream over the same bytes is
        // needed.
        isBm = new ByteArrayInputStream(baos.toByteArray());//重新加载图片到newOpts中
        btMap = BitmapFactory.decodeStream(isBm, null, newOpts);//生成压缩的图片
        // The sampled bitmap then has its JPEG quality lowered toward 100 KB.
        Bitmap result = compressImage(btMap);//二次压缩处理
        return result;
    }

    /**
     * 质量处理
     */
    public static Bitmap compressImage(Bitmap btMap) {
        // Lowers JPEG quality in steps of 10 until the encoded size is at most 100 KB, or quality 0
        // has been tried.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        btMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The first pass repeats quality 100, then steps 90, 80 and so on down to 0. Integer KB
        // division lets data up to 103,423 bytes count as 100 KB and stop the loop. After quality
        // 0, options becomes -10 and the loop ends whatever the size.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
//          重置baos即清空baos
            baos.reset();
            btMap.compress(Bitmap.CompressFormat.JPEG, options, baos);
//          每次都减少10
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the bytes back gives a new bitmap of the same pixel size that carries only the
        // JPEG quality loss.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * 将View转换成Bitmap
     */
    public static Bitmap getBitmapFromView(View view) {
        //获取大小
        int width = view.getWidth();
        // Before layout, width and height are 0, and createBitmap then throws
        // IllegalArgumentException.
        int height = view.getHeight();

        // RGB_565 has no alpha channel, so any transparent areas come out opaque.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out again at its current bounds before drawing.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        //设置背景图片
        Drawable bgDrawable = view.getBackground();
        // The background is painted first so the view's own content, drawn afterwards, lands on
        // top of it.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else {
            //如果自定义view未设置背景图，bitmap背景会是一片黑色，所以判断若为空，背景设为白色
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null if either bitmap is null or recycled. Otherwise it returns a new mutable
     * ARGB_8888 copy of bt1, with bt2 stretched over it and the code text drawn in red. Neither
     * input is recycled.
     */
    public static Bitmap mergeBitmap(Bitmap bt1, Bitmap bt2, String code, String name) {
        if (bt1 == null || bt1.isRecycled() || bt2 == null || bt2.isRecycled()) {
            return null;
        }

        Bitmap result = bt1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas can = new Canvas(result);

        // 画背景图
        Rect rt1 = new Rect(0, 0, bt1.getWidth(), bt1.getHeight());
        Rect rt2 = new Rect(0, 0, bt2.getWidth(), bt2.getHeight());
        // bt2 is scaled from its own bounds into bt1's full bounds, so its aspect ratio may
        // change. For example, 200x200 onto 600x800 stretches it 3x across and 4x down.
        can.drawBitmap(bt2, rt2, rt1, null);

        // 画code
        Paint codePaint = new Paint();
        codePaint.setStrokeWidth(3);
        codePaint.setTextSize(40);
        codePaint.setColor(Color.RED);
        codePaint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        codePaint.getTextBounds(code, 0, code.length(), bounds);
        // The text baseline sits at the fixed pixel position (34, 774), whatever the bitmap's
        // size, in 40 px red text.
        can.drawText(code, 34, 774, codePaint);

        return result;
    }

    /**
     * 进行图片压缩
     *
     * @param bitmap     图片
     * @param goalWidth  宽
     * @param goalHeight 高
     * @return Bitmap
     */
    public static Bitmap resizeImage(Bitmap bitmap, int goalWidth,
                                      int goalHeight) {
        if (bitmap == null) {
            return null;
        }
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // 计算缩放比例
        float sx = ((float) goalWidth / originWidth);
        // The x and y factors are separate, so aspect ratio is not kept. For example, 1000x500 to
        // 200x200 gives sx 0.2 and sy 0.4.
        float sy = ((float) goalHeight / originHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        // 生成压缩后的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, originWidth,
                originHeight, matrix, true);
        if (null != resizedBitmap) {
            // The input is recycled whenever a different non-null result comes back, so callers
            // must not use it afterwards.
            if (resizedBitmap != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return resizedBitmap;
        } else {
            // If no scaled bitmap came back, the input is returned untouched and not recycled.
            return bitmap;
        }
    }

    /**
     * 将Bitmap存到本地文件
     *
     * @param path 存放路径
     * @param bm   Bitmap
     * @param i    JPEG压缩质量
     */
    public static void saveBitmapToLocalFile(String path, Bitmap bm, int i, boolean isRecycled) {
        // Any existing file at path is deleted first, so the output replaces it.
        File file = new File(path);
        if (file.exists())
            file.delete();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream has already created the file, so a null or recycled bitmap leaves an
            // empty file at path.
            if (bm != null && !bm.isRecycled()) {
                // This is the in-memory pixel size (row bytes x height), not the file size. For
                // example, a 1080x1920 ARGB_8888 bitmap is 4320 x 1920 = 8,294,400 bytes, or 8100
                // KB. That exceeds 5000 KB, so quality 90 becomes (int)(90 x 0.85) = 76.
                int bitmapSize = bm.getRowBytes() * bm.getHeight();
                if (bitmapSize > 0 && bitmapSize / 1024 > 5000 && i > 70) {
                    i = (int) (i * 0.85);
                }

                bm.compress(Bitmap.CompressFormat.JPEG, i, fos);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing and the optional recycle happen in finally. They run even when the stream
            // could not be opened, in which case fos is null and only the recycle applies.
            try {
                if (null != fos) {
                    fos.flush();
                    fos.close();
                }
                if (isRecycled && bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleuser";
        // mkdir creates only the final folder, so the external storage root must already exist.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Files are named after the current time in milliseconds, as <millis>.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片  0-100压缩比
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media-scanner broadcast is sent only after the stream is closed, so the gallery
            // indexes the finished file. It is sent even if compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // Returns compress's own result. Any IOException while opening, writing or closing
            // returns false.
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 将Base64字符串转换成Bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            // Only the exact PNG data-URL prefix is removed; other prefixes are left in the
            // string.
            string = string.replace("data:image/png;base64,", "");
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            // Any exception is caught, including the NullPointerException a null string throws.
            // The method then returns null, and it also returns null when the decoded bytes are
            // not an image.
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap view2Bitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cache is copied into a new bitmap before the next line turns caching off, which
        // drops the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 放大缩小图片
     *
     * @param bitmap 源
     * @param w      新图的宽
     * @param h      新图的高
     */
    public static Bitmap zoomImage(Bitmap bitmap, double w, double h) {
        // Same scaling as resizeImage, but the targets are doubles and the source is never
        // recycled. For example, 400x300 with w=200 and h=300 gives factors 0.5 and 1.0, with
        // filtering on.
        Bitmap newbmp = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = 0.0F;
        float scaleHeight = 0.0F;
        scaleWidht = (float) w / width;
        scaleHeight = (float) h / height;
        matrix.postScale(scaleWidht, scaleHeight);
        //bitmap需要转换的图片，0,0起始位置，j圖形的寬高,matrix缩放的比例
        newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return newbmp;

    }

}

/*
 * Crops a bitmap to the aspect ratio of the requested output size, centred like centerCrop, and
 * paints it through a shader with rounded corners, where each corner can be left square. Glide
 * calls transform with the loaded bitmap and takes the result bitmap from the shared pool. equals
 * and hashCode feed Glide's memory cache key, and updateDiskCacheKey feeds its disk cache key, so
 * all of them must use the same radius and corner flags.
 */
package com.privetia.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform(
    context: Context,
    var radius: Float,
    var leftTop: Boolean = true,
    var rightTop: Boolean = true,
    var leftBottom: Boolean = true,
    var rightBottom: Boolean = true
) : Transformation<Bitmap> {

    /**
     * Glide compares transformations to decide whether a cached result can be reused, so all five
     * settings take part.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    /**
     * ID is the same for every instance, so only the radius and the four flags make hashes differ.
     */
    override fun hashCode(): Int {
        return listOf(ID, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    /**
     * The pool is read once from the Glide singleton and serves both as the source of the output
     * bitmap and as the owner it goes back to.
     */
    private val bitmapPool = Glide.get(context).bitmapPool

    /**
     * Crops to the output aspect ratio and leaves the full-resolution crop unscaled. For example,
     * a 1000x800 source with a 200x100 output gives a 1000x500 crop, a scale ratio of 5, and a
     * corner radius five times the configured value.
     */
    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        var inSampleSize = resource.get()
        var targetWidth: Int
        var targetHeight: Int

        // The crop keeps the full source width, unless that would need more height than the source
        // has.
        if (outWidth > outHeight) {
            // 横版
            targetWidth = inSampleSize.width
            targetHeight = (inSampleSize.width * (outHeight.toFloat() / outWidth)).toInt()
            // Example: source 1000x400 with output 200x100 gives a height of 500, which exceeds
            // 400, so the crop becomes 800x400.
            if (targetHeight > inSampleSize.height) {
                targetHeight = inSampleSize.height
                targetWidth = (inSampleSize.height * (outWidth.toFloat() / outHeight)).toInt()
            }
        } else if (outWidth < outHeight) {
            // 竖版
            targetHeight = inSampleSize.height
            targetWidth = (inSampleSize.height * (outWidth.toFloat() / outHeight)).toInt()
            // Mirrors the landscape clamp: if the full height needs a wider crop than the source
            // allows, the crop keeps the full width instead.
            if (targetWidth > inSampleSize.width) {
                targetWidth = inSampleSize.width
                targetHeight = (inSampleSize.width * (outHeight.toFloat() / outWidth)).toInt()
            }
        } else {
            // 正方形
            targetHeight = minOf(inSampleSize.width, inSampleSize.height)
            targetWidth = targetHeight
        }
        // This maps the requested radius, given in output pixels, to the larger crop. A zero
        // outHeight would make this infinite.
        val scaleRatio = targetHeight / outHeight.toFloat()
        // Scaled per call so the configured radius does not compound across transforms
        val scaledRadius = radius * scaleRatio

        // 参照ImageView的ScaleTyle=centerCrop的效果，截取图片合适大小
        val result = bitmapPool[targetWidth, targetHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(inSampleSize, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Half of the trimmed margin on each axis centres the crop. For example, a 1000x800 source
        // with a square output gives an 800x800 crop and dx = 100.
        val dx = (inSampleSize.width - targetWidth) / 2
        val dy = (inSampleSize.height - targetHeight) / 2
        // The shader is shifted only when something was trimmed.
        if (dx != 0 || dy != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-dx.toFloat(), -dy.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint)
        // For each corner that should stay square, the same shader paints over the rounded part
        // with a plain rect of the radius size.
        if (!leftTop) {
            canvas.drawRect(0f, 0f, scaledRadius, scaledRadius, paint)
        }
        if (!rightTop) {
            canvas.drawRect(canvas.width - scaledRadius, 0f, canvas.width.toFloat(), scaledRadius, paint)
        }
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height - scaledRadius, scaledRadius, canvas.height.toFloat(), paint)
        }
        if (!rightBottom) {
            canvas.drawRect(canvas.width - scaledRadius, canvas.height - scaledRadius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        // Wraps the bitmap so that it goes back to the pool when Glide releases the resource.
        return BitmapResource.obtain(result, bitmapPool)!!
    }

    private val ID = RoundedCornersTransform::class.java.name
    private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)

    /**
     * The class name plus every setting makes the disk cache key differ whenever the output would
     * differ.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray(Charsets.UTF_8))
    }

}

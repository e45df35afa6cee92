/*
 * Glide transformation that centre-crops the bitmap to the requested size and then rounds its
 * corners by radius pixels, using buffers from Glide's pool. equals, hashCode and
 * updateDiskCacheKey all derive from ID, radius and cornerType. As a result, Glide's memory and
 * disk caches reuse a transformed bitmap only for a transform with the same radius and corner
 * type.
 */
package com.sylatro.library.util.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the image to the target size and rounds its corners by
 * a radius in pixels.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    /**
     * ALL is the only value, and transform never reads cornerType; it takes part only in equality
     * and the cache keys.
     */
    public enum CornerType {
        ALL
    }

    private static final String ID = "com.sylatro.library.util.image.GlideRoundedCornersTransform";

    private final int radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded corners fall on the edges of the final output rather
        // than on parts of the source that the crop would cut away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) return false;
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return radius == other.radius && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // For example, radius 10 with ALL gives ID's hash times 31 plus 70 plus 0.
        return ID.hashCode() * 31 + radius * 7 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes eight bytes, radius then ordinal, as big-endian ints. Radius 10 with ALL adds 00
        // 00 00 0A 00 00 00 00 after the ID bytes, so a different radius gives a different disk
        // cache key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(cornerType.ordinal()).array());
    }
}

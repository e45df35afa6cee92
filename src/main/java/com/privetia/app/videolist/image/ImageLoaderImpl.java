/*
 * Wraps one Glide request in a call chain: loadImage creates it, listener wraps it with a result
 * listener, and into starts it. The calls must come in that order, because listener and into use
 * the request that loadImage stored.
 */
package com.privetia.app.videolist.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image with Glide: loadImage builds the request from the options, listener attaches a
 * result listener, and into starts the load into a view.
 */
public class ImageLoaderImpl {

    private RequestBuilder<Object> request;

    @SuppressWarnings("unchecked")
    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        RequestBuilder<?> builder = options.isAsBitmap()
                ? Glide.with(context).asBitmap().load(url)
                : Glide.with(context).asDrawable().load(url);
        // A thumbnail fraction above 0, such as 0.1, first loads a copy at that fraction of full
        // size and shows it until the full image arrives.
        if (options.getThumbnail() > 0f) {
            builder = builder.thumbnail(options.getThumbnail());
        }
        // The type is erased to Object so the later steps work for both bitmap and drawable loads.
        request = (RequestBuilder<Object>) builder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> ImageLoaderImpl listener(final ImageLoaderRequestListener<R> listener) {
        request = request.listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                // Passes on only the exception's message, or null. The returned boolean tells
                // Glide whether the listener handled the result itself.
                return listener.onLoadFailed(e == null ? null : e.getMessage(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady((R) resource, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}

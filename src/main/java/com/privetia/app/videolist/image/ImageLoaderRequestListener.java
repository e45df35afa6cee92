package com.privetia.app.videolist.image;

/**
 * Result of one image load. Returning true means the listener handled the result itself and the
 * target is not updated.
 */
public interface ImageLoaderRequestListener<R> {

    boolean onLoadFailed(String exception, boolean isFirstResource);

    boolean onResourceReady(R resource, boolean isFirstResource);
}

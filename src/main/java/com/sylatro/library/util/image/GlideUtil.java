/*
 * Static helpers that start Glide loads into an ImageView, each building its own request options:
 * placeholder and error drawables, rounded-corner transforms and cache rules. Loads run
 * asynchronously. Several methods attach a listener that runs once the image is decoded and
 * resizes the view's layout params from the image's aspect ratio; the chat method also resizes the
 * surrounding container. Every listener returns false, so Glide still shows the resource or the
 * error drawable itself. Paths ending in "gif" are sent to loadGifAdvert, which decodes with asGif
 * instead of asBitmap.
 */
package com.sylatro.library.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sylatro.library.R;
import com.sylatro.library.base.BaseApp;
import com.sylatro.library.util.DpiHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GlideUtil {

    /**
     * Same as the five-argument overload with adjustHeight set to true, so the view's height
     * follows the image's aspect ratio.
     */
    public static void loadAdvertOval(final Context context, final ImageView view, final String path, final int res) {
        loadAdvertOval(context, view, path, res, true);
    }

    /**
     * res is a corner radius in dp: above zero rounds the corners, zero or less loads the image
     * unrounded. An empty path returns without touching the view, so it keeps whatever it showed
     * before.
     */
    public static void loadAdvertOval(final Context context, final ImageView view, final String path, final int res, final boolean adjustHeight) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The check is case-sensitive and matches any path whose last three characters are "gif",
        // with or without a dot.
        boolean isGif = path.endsWith("gif");
        if (res > 0) {
            if (!isGif) {
                // The dp radius is converted to pixels for the current display before it goes to
                // RoundedCorners.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(context, res)));
                Glide.with(context).asBitmap()
                        .load(path)
                        .apply(options)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Only the height is changed, to fit a width of the screen minus
                                // 48 dp. For example, a 1080 px screen at density 3 gives w = 1080
                                // - 144 = 936, and a 1200x600 bitmap then gives h = 936 * 600 /
                                // 1200 = 468.
                                if (adjustHeight) {
                                    final int w = BaseApp.getScreenWidth() - UIUtil.dip2px(context, 48);
                                    final int h = w * resource.getHeight() / resource.getWidth();
                                    view.getLayoutParams().height = h;
                                }
                                // Returning false lets Glide go on to set the bitmap into the view
                                // after the height has been changed.
                                return false;
                            }
                        })
                        .into(view);
            } else {
                // GIFs take the separate GIF path, which gets the same radius and height flag.
                loadGifAdvert(context, view, path, res, adjustHeight);
            }
            // This return keeps the unrounded branch below from also running when res is positive.
            return;
        }
        // Same as the rounded branch above but without a transform, reached when res is zero or
        // negative.
        if (!isGif) {
            Glide.with(context).asBitmap()
                    .load(path)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (adjustHeight) {
                                final int w = BaseApp.getScreenWidth() - UIUtil.dip2px(context, 48);
                                final int h = w * resource.getHeight() / resource.getWidth();
                                view.getLayoutParams().height = h;
                            }
                            return false;
                        }
                    })
                    .into(view);
        } else {
            loadGifAdvert(context, view, path, res, adjustHeight);
        }
    }

    /**
     * Shows the no-login drawable while loading and on error, with all corners rounded by
     * startValue dp.
     */
    public static void loadAvatarOval(final Context context, final ImageView view, final String res, final int startValue) {
        // An empty URL returns early, so no placeholder is applied and the view keeps its current
        // image.
        if (TextUtils.isEmpty(res)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_mine_no_login)
                .error(R.drawable.ic_mine_no_login)
                .optionalTransform(new GlideRoundedCornersTransform(DpiHelper.dipToPx(startValue)
                        , GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context)
                .load(res)
                .apply(options)
                .into(view);
    }

    /**
     * The container is shown first and hidden again only if the load fails. The image is fitted so
     * that its longer side matches maxWidth (landscape or square) or maxHeight (portrait).
     */
    public static void loadChatMsgImage(final Context context, final ImageView view, final ViewGroup container, String path, int res, final int maxWidth, final int maxHeight) {
        container.setVisibility(View.VISIBLE);
        // GIF messages are neither rounded by this method's options nor resized to the max bounds;
        // the height flag is false.
        if (path.endsWith("gif")) {
            loadGifAdvert(context, view, path, res, false);
        } else {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(context, res)))
                    .placeholder(R.drawable.ic_default_big)
                    .error(R.drawable.ic_default_big);
            Glide.with(context).asBitmap().load(path)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Hiding the container removes the message's image area entirely,
                            // while the view itself still receives the error drawable.
                            container.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // For an 800x400 bitmap with maxWidth 600: h = 600 * 400 / 800 = 300,
                            // then w = 800 * 300 / 400 = 600. The second step recomputes the width
                            // from the rounded height, so it can differ from maxWidth by integer
                            // rounding.
                            if (resource.getWidth() >= resource.getHeight()) {
                                int h = maxWidth * resource.getHeight() / resource.getWidth();
                                int w = resource.getWidth() * h / resource.getHeight();
                                view.getLayoutParams().height = h;
                                view.getLayoutParams().width = w;
                                container.getLayoutParams().height = h;
                                container.getLayoutParams().width = w;
                            } else {
                                // For a 300x600 bitmap with maxHeight 400: w = 400 * 300 / 600 =
                                // 200, then h = 600 * 200 / 300 = 400.
                                int w = maxHeight * resource.getWidth() / resource.getHeight();
                                int h = resource.getHeight() * w / resource.getWidth();
                                view.getLayoutParams().height = h;
                                view.getLayoutParams().width = w;
                                container.getLayoutParams().height = h;
                                container.getLayoutParams().width = w;
                            }
                            container.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    /**
     * Plays a GIF from a resource id. The memory cache is skipped and only the source data is
     * cached on disk, so each load decodes the GIF again.
     */
    public static void loadGif(final Context context, final ImageView view, final int res, final int loopCount) {
        final RequestOptions options = new RequestOptions()
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context)
                .asGif()
                .load(res)
                .apply(options)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a loopCount of 1 is applied, making the GIF play once. Any other
                        // value leaves the drawable's default looping in place.
                        if (loopCount == 1) {
                            resource.setLoopCount(1);
                        }
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * For res above zero the request gets a rounded-corner transform of res dp; otherwise it uses
     * fitCenter with the memory cache skipped and source data cached on disk. The height change in
     * the listener uses the drawable's intrinsic size, since a GifDrawable has no bitmap width and
     * height to read.
     */
    public static void loadGifAdvert(final Context context, final ImageView view, final String path, final int res, final boolean adjustHeight) {
        RequestOptions options;
        if (res > 0) {
            options = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            options = RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(context, res)));
        } else {
            options = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
        }
        Glide.with(context).asGif()
                .load(path)
                .apply(options)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (adjustHeight) {
                            final int w = BaseApp.getScreenWidth() - UIUtil.dip2px(context, 48);
                            // Same formula as the bitmap path: a screen-wide-minus-48-dp width,
                            // scaled by the GIF's height over its width.
                            final int h = w * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                            view.getLayoutParams().height = h;
                        }
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Loads a drawable resource with the default 5 dp corner radius.
     */
    public static void loadOval(final Context context, final ImageView view, final int defaultId) {
        loadOval(context, view, defaultId, 5);
    }

    /**
     * The resource id is the image that gets loaded here; ic_default_big only covers the loading
     * and failure states.
     */
    public static void loadOval(final Context context, final ImageView view, final int defaultId, final int startValue) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_default_big)
                .optionalTransform(new GlideRoundedCornersTransform(DpiHelper.dipToPx(startValue)
                        , GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context)
                .load(defaultId)
                .apply(options)
                .into(view);
    }

    /**
     * Loads a URL with the default 5 dp corner radius.
     */
    public static void loadOval(final Context context, final ImageView view, final String res) {
        loadOval(context, view, res, 5);
    }

    public static void loadOval(final Context context, final ImageView view, final String res, final int startValue) {
        // An empty URL returns early, leaving the view's current image in place.
        if (TextUtils.isEmpty(res)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_default_big)
                .optionalTransform(new GlideRoundedCornersTransform(DpiHelper.dipToPx(startValue)
                        , GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context)
                .load(res)
                .apply(options)
                .into(view);
    }

    /**
     * Unlike the other URL overloads, this one has no empty check, so the request is always
     * started and the defaultId drawable stands in while loading and on failure.
     */
    public static void loadOval(final Context context, final ImageView view, final String res, final int startValue, final int defaultId) {
        RequestOptions options = new RequestOptions().placeholder(defaultId)
                .error(defaultId)
                .optionalTransform(new GlideRoundedCornersTransform(DpiHelper.dipToPx(startValue)
                        , GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context)
                .load(res)
                .apply(options)
                .into(view);
    }

    /**
     * The resource id is always decoded as a GIF, and no options are set.
     */
    public static void loadRes(final Context context, final ImageView view, final int res) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).asGif()
                .load(res)
                .apply(options)
                .into(view);
    }

    /**
     * Loads url into view as it is, with no placeholder or transformation.
     */
    public static void loadImage(final Context context, final ImageView view, final String url) {
        Glide.with(context)
                .load(url)
                .into(view);
    }

    /**
     * Same as loadImage but with ic_default_big shown while loading and on error, and no
     * transform.
     */
    public static void loadUrl(final Context context, final ImageView view, final String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_default_big);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * A fixed 360 dp radius is passed for every corner rather than one taken from the view's size,
     * and profilepicture_new stands in while loading and on failure.
     */
    public static void loadUrlCircle(final Context context, final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.profilepicture_new)
                .error(R.drawable.profilepicture_new)
                .optionalTransform(new GlideRoundedCornersTransform(DpiHelper.dipToPx(360)
                        , GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * Starts a load with no view target, so the result only warms Glide's caches. The RESOURCE
     * strategy stores the decoded resource on disk rather than the original data, so a later load
     * benefits only if its request matches that cached resource.
     */
    public static void loadUrlOnly(final Context context, final String res) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(res)
                .apply(options)
                .preload();//预加载
    }
}

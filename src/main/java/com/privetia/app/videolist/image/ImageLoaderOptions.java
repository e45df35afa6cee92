package com.privetia.app.videolist.image;

/** How an image is loaded: as a bitmap or a drawable, and the size of the preview loaded first. */
public class ImageLoaderOptions {

    private final boolean asBitmap;
    private final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        this.asBitmap = builder.asBitmap;
        this.thumbnail = builder.thumbnail;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    /** Fraction of the full size for the preview; 0 loads none. */
    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private float thumbnail;

        public Builder asBitmap() {
            this.asBitmap = true;
            return this;
        }

        public Builder thumbnail(float sizeMultiplier) {
            this.thumbnail = sizeMultiplier;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}

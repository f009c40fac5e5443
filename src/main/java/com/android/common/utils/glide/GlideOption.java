/*
 * Holds the settings for one image load as public fields. Chained setters return the same object
 * for fluent building. GlideHelper reads the placeholder, error, cache, listener and shape fields.
 * GlideDownload reads only width and height.
 */
package com.android.common.utils.glide;

import androidx.annotation.DrawableRes;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * How one image is shown: its placeholder while loading and on failure (0 or less: none), its
 * shape (circle or rounded corners), its size and caching.
 */
public class GlideOption {

    /**
     * Drawable resource id; only values above 0 are applied.
     */
    public int loadingImg;
    public int errorImg;
    /**
     * False by default, which lets Glide use its memory cache.
     */
    public boolean skipMemoryCache;
    /**
     * Null leaves Glide's own disk cache choice in place.
     */
    public DiskCacheStrategy diskCacheStrategy;
    /**
     * Used only on GlideHelper's plain path, not when a shape is cut.
     */
    public RequestListener<Drawable> listener;
    public boolean skipThumbnail;
    /**
     * Takes precedence over roundRadius when both are set.
     */
    public boolean circle;
    /**
     * Corner radius in bitmap pixels of the loaded image, not dp; 0 or less means no rounding.
     */
    public int roundRadius;
    /**
     * Width and height are applied by GlideDownload only when both are above 0.
     */
    public int width;
    public int height;

    /**
     * Each setter returns this so settings can be chained after GlideHelper.newOption().
     */
    public GlideOption setLoadingImg(@DrawableRes int loadingImg) {
        this.loadingImg = loadingImg;
        return this;
    }

    public GlideOption setErrorImg(@DrawableRes int errorImg) {
        this.errorImg = errorImg;
        return this;
    }

    public GlideOption setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public GlideOption setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public GlideOption setListener(RequestListener<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No small preview first (the stand-in loader never loads one).
     */
    public GlideOption setSkipThumbnail(boolean skipThumbnail) {
        this.skipThumbnail = skipThumbnail;
        return this;
    }

    public GlideOption setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public GlideOption setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        return this;
    }

    public GlideOption setWidth(int width) {
        this.width = width;
        return this;
    }

    public GlideOption setHeight(int height) {
        this.height = height;
        return this;
    }
}

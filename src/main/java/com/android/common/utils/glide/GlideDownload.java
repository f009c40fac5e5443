/*
 * Fetches the image at a URL as a bitmap and hands it to a callback instead of a view. Callers set
 * the size through getOption() and then call downloadAsBitmap(). The size is read only when the
 * bitmap arrives, so it must be set before the load ends.
 */
package com.android.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image as a bitmap (at the option's size when it has one) for use out of a view, e.g.
 * to share it.
 */
public class GlideDownload {

    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;
    /**
     * Each download owns its option; it starts with width and height at 0, which means no scaling.
     */
    private final GlideOption option = new GlideOption();

    public GlideDownload(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    public GlideOption getOption() {
        return option;
    }

    public void downloadAsBitmap() {
        Glide.with(context).asBitmap().load(url).into(new Target<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource) {
                Bitmap bitmap = resource;
                // Scaling happens only when both sides are positive. For example, width 200 with
                // height 0 passes the original bitmap through unchanged, so the proportions are
                // not kept when both sides are set.
                if (option.width > 0 && option.height > 0) {
                    bitmap = Bitmap.createScaledBitmap(resource, option.width, option.height, true);
                }
                callBack.onDownLoadSuccess(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The error drawable is ignored; the callback only learns that the load failed.
                callBack.onDownLoadFailed();
            }
        });
    }

    public interface ImageDownLoadCallBack {

        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}

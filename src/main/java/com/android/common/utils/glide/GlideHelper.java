/*
 * Shows a web URL or a local file in an ImageView through Glide. Every public entry point funnels
 * into show(), which picks between two paths. For a circle or rounded corners it loads a plain
 * bitmap and cuts the shape itself with shape(). Otherwise it builds a Glide drawable request with
 * the option's placeholder, error image, caching and listener.
 */
package com.android.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Shows images from the web or the device in image views, with the options of GlideOption.
 */
public class GlideHelper {

    /**
     * A new option each time, so settings never leak from one call to the next.
     */
    public static GlideOption newOption() {
        return new GlideOption();
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        displayImage(context, url, imageView, newOption());
    }

    public static void displayImage(Context context, String url, ImageView imageView, GlideOption option) {
        show(context, url, imageView, option);
    }

    /**
     * The whole image, scaled to fit in the view.
     */
    public static void displayImageFull(Context context, String url, ImageView imageView) {
        // The scale type stays set on the view after this call, including for later loads into it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        show(context, url, imageView, newOption());
    }

    public static void displayLocalImage(Context context, String path, ImageView imageView) {
        displayLocalImage(context, path, imageView, newOption());
    }

    public static void displayLocalImage(Context context, String path, ImageView imageView, GlideOption option) {
        // A null path is passed on as a null model rather than as a File.
        show(context, path == null ? null : new File(path), imageView, option);
    }

    private static void show(Context context, Object model, ImageView imageView, GlideOption option) {
        // A missing context or view makes the call do nothing, without an error.
        if (context == null || imageView == null) {
            return;
        }
        // On this path only loadingImg, errorImg, circle and roundRadius are used; the caching
        // options and the listener are not applied.
        if (option.circle || option.roundRadius > 0) {
            // the shape is cut from the loaded bitmap here
            if (option.loadingImg > 0) {
                // The loading image is set straight on the view, since this path has no Glide
                // placeholder; it stays until the bitmap or the error image replaces it.
                imageView.setImageResource(option.loadingImg);
            }
            Glide.with(context).asBitmap().load(model).into(new Target<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    imageView.setImageBitmap(shape(resource, option));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (option.errorImg > 0) {
                        imageView.setImageResource(option.errorImg);
                    }
                }
            });
            return;
        }
        // Each option is added only when set, so Glide's defaults hold for anything left at 0 or
        // null.
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        if (option.loadingImg > 0) {
            builder = builder.placeholder(option.loadingImg);
        }
        if (option.errorImg > 0) {
            builder = builder.error(option.errorImg);
        }
        // This is applied every time, so the default false asks Glide to use its memory cache.
        builder = builder.skipMemoryCache(option.skipMemoryCache);
        if (option.diskCacheStrategy != null) {
            builder = builder.diskCacheStrategy(option.diskCacheStrategy);
        }
        if (option.listener != null) {
            builder = builder.listener(option.listener);
        }
        builder.into(imageView);
    }

    /**
     * The bitmap cut to a circle, or with rounded corners.
     */
    static Bitmap shape(Bitmap source, GlideOption option) {
        // The result keeps the source size, except that a circle is cut to a square of the shorter
        // side. The shader then centres the source in that square. For example, a 300x200 source
        // as a circle gives 200x200, shifted by -50 on x and 0 on y, with radius 100. A rounded
        // 300x200 keeps its size, is not shifted, and uses roundRadius for every corner.
        int width = source.getWidth();
        int height = source.getHeight();
        if (option.circle) {
            width = height = Math.min(width, height);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - width) / 2f, -(source.getHeight() - height) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        Canvas canvas = new Canvas(output);
        RectF rect = new RectF(0, 0, width, height);
        // The circle check wins, so roundRadius is ignored whenever circle is true.
        float radius = option.circle ? width / 2f : option.roundRadius;
        canvas.drawRoundRect(rect, radius, radius, paint);
        return output;
    }
}

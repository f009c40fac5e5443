// Stand-in for Glide's request builder: the options the callers set, and the load itself.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The latest request of each view, so an older load that ends later is dropped.
     */
    private static final Map<View, Object> LATEST = new WeakHashMap<>();

    private final RequestManager manager;
    private final boolean asBitmap;
    private Object model;
    private int placeholder;
    private int error;
    private RequestListener<T> listener;

    RequestBuilder(RequestManager manager, boolean asBitmap) {
        this.manager = manager;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        this.placeholder = resourceId;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        this.error = resourceId;
        return this;
    }

    /**
     * The flag is ignored and nothing is kept in memory, unlike Glide, which caches decoded images
     * in memory unless told to skip it.
     */
    public RequestBuilder<T> skipMemoryCache(boolean skip) {
        return this;
    }

    /**
     * The strategy is ignored because no disk cache exists here, unlike Glide, which caches on
     * disk as the strategy says.
     */
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        Object request = new Object();
        synchronized (RequestBuilder.class) {
            LATEST.put(view, request);
        }
        if (placeholder > 0) {
            view.setImageResource(placeholder);
        }
        into(new Target<T>() {
            @Override
            public void onResourceReady(T resource) {
                if (isLatest(view, request)) {
                    if (resource instanceof Bitmap) {
                        view.setImageBitmap((Bitmap) resource);
                    } else {
                        view.setImageDrawable((Drawable) resource);
                    }
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (isLatest(view, request) && errorDrawable != null) {
                    view.setImageDrawable(errorDrawable);
                }
            }
        });
    }

    private static synchronized boolean isLatest(View view, Object request) {
        return LATEST.get(view) == request;
    }

    /**
     * Accepts a call from any thread and cancels nothing, unlike Glide, which requires the main
     * thread and clears any earlier request on the same target; only into(ImageView) drops stale
     * results.
     */
    public <Y extends Target<T>> Y into(Y target) {
        Object source = model;
        Context context = manager.context;
        manager.start(() -> LOADER.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try {
                bitmap = decode(context, source);
            } catch (IOException | RuntimeException e) {
                failure = e;
            }
            Bitmap loaded = bitmap;
            String reason = failure != null ? failure.toString() : "no image could be decoded from " + source;
            MAIN.post(() -> deliver(context, source, loaded, reason, target));
        }));
        return target;
    }

    @SuppressWarnings("unchecked")
    private void deliver(Context context, Object source, Bitmap bitmap, String reason, Target<T> target) {
        if (bitmap == null) {
            if (listener == null || !listener.onLoadFailed(new GlideException(reason, null), source, target, true)) {
                target.onLoadFailed(error > 0 ? context.getDrawable(error) : null);
            }
            return;
        }
        T resource = asBitmap ? (T) bitmap : (T) new BitmapDrawable(context.getResources(), bitmap);
        DataSource dataSource = source instanceof String && ((String) source).startsWith("http") ? DataSource.REMOTE : DataSource.LOCAL;
        if (listener == null || !listener.onResourceReady(resource, source, target, dataSource, true)) {
            target.onResourceReady(resource);
        }
    }

    /**
     * Decodes the image at full size, with no downsampling or transformation to the view's size,
     * unlike Glide.
     */
    private static Bitmap decode(Context context, Object source) throws IOException {
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        if (source instanceof File) {
            return BitmapFactory.decodeFile(((File) source).getPath());
        }
        if (source == null || source.toString().isEmpty()) {
            return null;
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(source.toString());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return BitmapFactory.decodeFile(source.toString());
        }
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            in = connection.getInputStream();
        } else if ("file".equals(scheme)) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        try (InputStream stream = in) {
            return BitmapFactory.decodeStream(stream);
        }
    }
}

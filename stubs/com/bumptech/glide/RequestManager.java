// Stand-in for Glide's request manager: starts loads, and holds new ones back while paused.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {

    final Context context;
    private final List<Runnable> held = new ArrayList<>();
    private boolean paused;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(this, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, true);
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    /**
     * Only holds back loads started afterwards, while loads already running go on, unlike Glide,
     * which pauses in-progress requests too.
     */
    public synchronized void pauseRequests() {
        paused = true;
    }

    public void resumeRequests() {
        List<Runnable> toRun;
        synchronized (this) {
            paused = false;
            toRun = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    synchronized void start(Runnable request) {
        if (paused) {
            held.add(request);
        } else {
            request.run();
        }
    }
}

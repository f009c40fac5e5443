package com.android.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread every interval milliseconds until stopped; pausing keeps the place,
 * so a resumed timer does not start over.
 */
public class InfiniteTimerUtils {

    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InfiniteTimerListener listener;
    private boolean running;
    private long ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            ticks++;
            if (listener != null) {
                listener.onInfiniteTick();
            }
            if (running) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public InfiniteTimerUtils(long interval) {
        this.interval = interval;
    }

    public InfiniteTimerListener getListener() {
        return listener;
    }

    public void setListener(InfiniteTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        ticks = 0;
    }

    /**
     * Stopped and back at no ticks, ready for a new start.
     */
    public void reset() {
        stop();
    }

    /**
     * Stopped and without a listener, ready to be used for something else.
     */
    public void release() {
        stop();
        listener = null;
    }

    public long getTicks() {
        return ticks;
    }

    public interface InfiniteTimerListener {
        void onInfiniteTick();
    }
}

// Stand-in for LiveEventBus (live-event-bus-x is served, but needs androidx LiveData internals that are not): an in-process bus by key.
//
// An observer gets what is posted after it subscribes, on the main thread, while its owner is
// started (or at once, with lifecycleObserverAlwaysActive), and is dropped when its owner is
// destroyed; while inactive it keeps only the latest value, given on start.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each key's observable is made on first get and stays in BUS for good.
 * lifecycleObserverAlwaysActive starts false here, so an observer whose owner is stopped waits for
 * start, whereas the library's default is true.
 */
public final class LiveEventBus {

    private static final Map<String, Observable<Object>> BUS = new HashMap<>();
    private static final Config CONFIG = new Config();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Config config() {
        return CONFIG;
    }

    public static synchronized <T> Observable<T> get(String key, Class<T> type) {
        return (Observable<T>) get(key);
    }

    public static synchronized Observable<Object> get(String key) {
        return BUS.computeIfAbsent(key, k -> new Observable<>());
    }

    public static final class Config {

        private boolean alwaysActive;

        /**
         * The flag is ignored, and nothing is logged in this stub.
         */
        public Config enableLogger(boolean enable) {
            return this;
        }

        public Config lifecycleObserverAlwaysActive(boolean active) {
            this.alwaysActive = active;
            return this;
        }

        /**
         * The flag is ignored here, since entries of BUS are never removed; the library can clear
         * a key once it has no observers.
         */
        public Config autoClear(boolean clear) {
            return this;
        }
    }

    public static final class Observable<T> {

        private final List<Subscription<T>> subscriptions = new ArrayList<>();

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            runOnMain(() -> {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                Subscription<T> subscription = new Subscription<>(lifecycle, observer);
                subscriptions.add(subscription);
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        subscriptions.remove(subscription);
                    } else if (event == Lifecycle.Event.ON_START) {
                        subscription.flush();
                    }
                });
            });
        }

        public void post(T value) {
            runOnMain(() -> {
                for (Subscription<T> subscription : new ArrayList<>(subscriptions)) {
                    subscription.deliver(value);
                }
            });
        }
    }

    private static final class Subscription<T> {

        private final Lifecycle lifecycle;
        private final Observer<T> observer;
        private boolean pending;
        private T latest;

        Subscription(Lifecycle lifecycle, Observer<T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        void deliver(T value) {
            if (CONFIG.alwaysActive || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                observer.onChanged(value);
            } else {
                latest = value;
                pending = true;
            }
        }

        void flush() {
            if (pending) {
                pending = false;
                T value = latest;
                latest = null;
                observer.onChanged(value);
            }
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

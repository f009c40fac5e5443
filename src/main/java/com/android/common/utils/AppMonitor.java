/*
 * Reports the whole app moving to the background and back by counting started screens through the
 * activity lifecycle callbacks. When a screen starts from a count of zero, every registered
 * callback gets onAppForeground. The stop that brings the count back to zero fires
 * onAppBackground. Screens started before the monitor registers are never counted.
 */
package com.android.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the app goes to the background (its last visible screen stops) and comes back.
 */
public class AppMonitor implements Application.ActivityLifecycleCallbacks {

    private static AppMonitor instance;

    private final List<CallbackAdapter> callbacks = new ArrayList<>();
    private int startedCount;

    private AppMonitor(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Called as the app starts, so that every screen's start and stop is counted. */
    public static synchronized void init(Application application) {
        instance = new AppMonitor(application);
    }

    public static synchronized AppMonitor get() {
        if (instance == null) {
            instance = new AppMonitor((Application) UIUtils.getContext());
        }
        return instance;
    }

    public void register(CallbackAdapter callback) {
        // A callback already held is not added twice, so it is told once per change.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unRegister(CallbackAdapter callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            // Copying the list lets a callback register or unregister while it is being told.
            for (CallbackAdapter callback : new ArrayList<>(callbacks)) {
                callback.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a screen stops that started before
        // counting began.
        if (startedCount > 0 && --startedCount == 0) {
            for (CallbackAdapter callback : new ArrayList<>(callbacks)) {
                callback.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static class CallbackAdapter {

        public void onAppForeground() {
        }

        public void onAppBackground() {
        }
    }
}

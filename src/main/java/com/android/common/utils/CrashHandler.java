/*
 * Logs each uncaught exception with the version set last, then passes it on to the handler that
 * was the default before.
 */
package com.android.common.utils;

/**
 * Writes an uncaught exception to the log, with the app's version, before the default handler
 * ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private String collectVersionName = "";

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The version told with each crash.
     */
    public void setCollectVersionName(String collectVersionName) {
        this.collectVersionName = collectVersionName;
        // Takes over as the default handler only on the first call and keeps the one before it;
        // until this runs, crashes don't come here.
        if (defaultHandler == null && Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public String getCollectVersionName() {
        return collectVersionName;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogUtils.e("crash in version " + collectVersionName + " on " + thread.getName() + ": "
                + android.util.Log.getStackTraceString(throwable));
        // Without a previous handler, the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

package com.android.rx.retrofit.download;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands download progress, reported on the network thread, to the listener on the main thread.
 */
public class ProgressHandler {

    private final DownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressHandler(DownloadListener listener) {
        this.listener = listener;
    }

    public void onProgress(float progress, long downloaded, long total) {
        if (listener != null) {
            handler.post(() -> listener.onProgress(progress, downloaded, total));
        }
    }
}

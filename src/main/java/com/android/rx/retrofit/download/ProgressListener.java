/*
 * Receives byte progress for one tagged download and whether it finished.
 */
package com.android.rx.retrofit.download;

public interface ProgressListener {

    void onProgress(String tag, long currentLength, long totalLength, boolean isDownFinish);
}

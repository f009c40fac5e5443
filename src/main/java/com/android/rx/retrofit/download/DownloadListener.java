package com.android.rx.retrofit.download;

import java.io.File;

public interface DownloadListener {

    /**
     * @param progress percent of the bytes read, 0 to 100
     */
    void onProgress(float progress, long downloaded, long total);

    void onDownLoadSuccess(File file);

    void onDownLoadFail(String error, boolean cancelled);
}

// Stand-in for the Aliyun VOD short-video upload: it stores the video and cover in the app's cache folder "vod".
//
// It answers, on the main thread, with a new video id and the cover's file URI; videoPath finds the video again by that id.
package com.alibaba.sdk.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class AlivcUploadHelper {

    private static final AlivcUploadHelper INSTANCE = new AlivcUploadHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static AlivcUploadHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startUpload(String coverPath, String videoPath, String accessKeyId, String accessKeySecret,
                            String securityToken, String expiration, SvideoInfo videoInfo,
                            VODSVideoUploadCallback callback) {
        if (context == null) {
            handler.post(() -> callback.onUploadFailed("NotInitialized", "init(Context) was not called"));
            return;
        }
        String videoId = UUID.randomUUID().toString().replace("-", "");
        File folder = new File(context.getCacheDir(), "vod");
        try {
            Files.createDirectories(folder.toPath());
            File video = new File(videoPath);
            File cover = new File(folder, videoId + "_cover" + extension(coverPath));
            Files.copy(video.toPath(), new File(folder, videoId + extension(videoPath)).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            Files.copy(new File(coverPath).toPath(), cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long size = video.length();
            handler.post(() -> {
                callback.onUploadProgress(size, size);
                callback.onUploadSucceed(videoId, Uri.fromFile(cover).toString());
            });
        } catch (IOException | RuntimeException e) {
            handler.post(() -> callback.onUploadFailed("UploadFailed", String.valueOf(e.getMessage())));
        }
    }

    /** The file that an upload stored for this video id (what the service would play), or null. */
    public String videoPath(Context context, String videoId) {
        File[] files = new File(context.getCacheDir(), "vod").listFiles((dir, name) -> name.equals(videoId) || name.startsWith(videoId + "."));
        return files == null || files.length == 0 ? null : files[0].getPath();
    }

    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : "";
    }
}

package com.android.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoUtils {

    /**
     * A frame of the video near its start (scaled down to a thumbnail when asked); null when the
     * file can't be read.
     */
    public static Bitmap createVideoThumbnail(String path, boolean thumbnail) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null && thumbnail && frame.getWidth() > 512) {
                int height = frame.getHeight() * 512 / frame.getWidth();
                frame = Bitmap.createScaledBitmap(frame, 512, height, true);
            }
            return frame;
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * The length of the video in milliseconds; 0 when the file can't be read.
     */
    public static int getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * Whether the file is no video that can be played (no length can be read from it).
     */
    public static boolean isVideoDamaged(String path) {
        return getVideoDuration(path) <= 0;
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // already released
        }
    }
}

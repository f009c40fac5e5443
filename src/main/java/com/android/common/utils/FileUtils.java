package com.android.common.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders; each is made when asked for.
 */
public class FileUtils {

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static String dir(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * A folder of the app's cache, e.g. getCacheDir("excel").
     */
    public static String getCacheDir(String name) {
        File base = UIUtils.getContext().getExternalCacheDir();
        if (base == null) {
            base = UIUtils.getContext().getCacheDir();
        }
        return dir(new File(base, name));
    }

    public static String getCacheImageDir() {
        return getCacheDir("image");
    }

    /**
     * The pictures folder that the gallery shows.
     */
    public static String getSystemPicturesDir() {
        return dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }
}

package com.support.map;

import android.content.Context;

import com.android.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Map helpers.
 */
public class MapUtils {

    /**
     * Copies a custom map style from the assets to the app's files folder, where the map view
     * reads it from. A missing asset leaves the default style.
     */
    public static void setTextureMapCustomFile(Context context, String fileName) {
        File target = new File(context.getFilesDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.e("map style " + fileName + ": " + e.getMessage());
        }
    }
}

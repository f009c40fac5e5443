/*
 * Saves a bitmap to a file path, creating its folder. Any write failure deletes the partial file
 * and is raised as a FileNotFoundException.
 */
package com.android.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {

    /**
     * Writes the bitmap to the path (its folders made), as PNG for a .png path, else as JPEG.
     */
    public static void saveBitmapToImage(Bitmap bitmap, String path) throws FileNotFoundException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = new FileOutputStream(file);
        try {
            // compress reports failure by returning false, which is raised here so that the same
            // cleanup runs.
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("Bitmap could not be written to " + path);
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            // Wrapped to fit the declared exception, with the original kept as the cause.
            FileNotFoundException failure = new FileNotFoundException(e.getMessage());
            failure.initCause(e);
            throw failure;
        } finally {
            try {
                // Closed in every case; a failing close is ignored.
                out.close();
            } catch (IOException ignored) {
                // nothing more to write
            }
        }
    }
}

/*
 * Shrinks pictures before upload. A file at or under a size threshold is returned as it is. A
 * larger one is decoded down to at most 1280 pixels on its long side and written as JPEG into the
 * cache folder luban. Content URIs are copied into that folder first; file URIs are read in place.
 * The listener calls do the work on the caller's thread, and the list call drops failures.
 */
package com.android.common.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.android.common.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes pictures small enough to upload: at most 1280 pixels on their long side, as JPEG, in the
 * app's cache. A picture below the size to leave alone is kept as it is.
 */
public class LubanUtils {

    private static final int MAX_SIDE = 1280;
    /**
     * Sizes in bytes up to which a file is returned untouched: 100 KB by default, 500 KB for the
     * IgnoreLarge calls.
     */
    private static final long LEAVE_SMALL = 100 * 1024;
    private static final long LEAVE_LARGE = 500 * 1024;

    public interface CompressListener {
        /**
         * The compressed file, or null and why.
         */
        void onResult(File file, Throwable error);
    }

    /**
     * Each picture compressed; the ones that fail are left out.
     */
    public static List<File> compress(Context context, List<String> paths) {
        List<File> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                try {
                    files.add(compress(new File(path), LEAVE_SMALL));
                } catch (IOException e) {
                    // left out
                }
            }
        }
        return files;
    }

    public static void compress(Context context, String path, CompressListener listener) {
        run(() -> compress(new File(path), LEAVE_SMALL), listener);
    }

    public static void compress(Context context, Uri uri, CompressListener listener) {
        run(() -> compress(copy(context, uri), LEAVE_SMALL), listener);
    }

    /**
     * Leaves pictures up to 500 KB as they are, so clear ones (ID cards, licences) stay readable.
     */
    public static void compressIgnoreLarge(Context context, String path, CompressListener listener) {
        run(() -> compress(new File(path), LEAVE_LARGE), listener);
    }

    public static void compressIgnoreLarge(Context context, Uri uri, CompressListener listener) {
        run(() -> compress(copy(context, uri), LEAVE_LARGE), listener);
    }

    private interface Job {
        File run() throws IOException;
    }

    /**
     * Calls the listener once, with a file or with the error; the success call is outside the try,
     * so an exception from the listener is not handed back to it as a failure.
     */
    private static void run(Job job, CompressListener listener) {
        File file;
        try {
            file = job.run();
        } catch (IOException | RuntimeException e) {
            listener.onResult(null, e);
            return;
        }
        listener.onResult(file, null);
    }

    static File compress(File source, long leaveBelow) throws IOException {
        if (!source.exists()) {
            throw new IOException("no picture at " + source);
        }
        if (source.length() <= leaveBelow) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        // Doubles the sample while half the long side still reaches 1280: 4000 by 3000 gives
        // sample 2 (4000/2 is 2000, 4000/4 is 1000), so it decodes at about 2000 by 1500.
        // Unreadable bounds leave the sample at 1, and the null check below reports the file.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Scales the rest of the way, keeping the aspect: 2000 by 1500 becomes 1280 by 960, and
        // Math.max keeps a very thin side above 0.
        if (side > MAX_SIDE) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * MAX_SIDE / side),
                    Math.max(1, bitmap.getHeight() * MAX_SIDE / side), true);
        }
        // .jpg is added to the whole name, so photo.png is written as <millis>_photo.png.jpg.
        File target = new File(FileUtils.getCacheDir("luban"), System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return target;
    }

    private static File copy(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File target = new File(FileUtils.getCacheDir("luban"), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // A null resource is allowed in try-with-resources, so a URI the resolver can't open
            // is reported here.
            if (in == null) {
                throw new IOException("can't read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}

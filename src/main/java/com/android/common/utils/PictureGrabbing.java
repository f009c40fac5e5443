/*
 * Starts picture and video picking through the Matisse library or the camera app, and crops a
 * picture inside the app. The crop result is then handed to the caller's onActivityResult as
 * though another screen had returned it. The camera's target file is kept in one static field, so
 * getCameraLastFile refers to the shot most recently started from any screen. Cropping decodes the
 * whole picture, cuts the centred region, writes a JPEG, and only then posts the result to run
 * later on the main thread.
 */
package com.android.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.android.common.utils.toast.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Gets pictures from the camera or the gallery, and crops them. The answers come back to the
 * screen's onActivityResult: 10000 gallery pictures, 10001 a camera shot (in getCameraLastFile),
 * 10002 a cropped picture (getCropOutput), 10003 a gallery video.
 */
public class PictureGrabbing {

    public static final int REQUEST_GALLERY = 10000;
    public static final int REQUEST_CAMERA = 10001;
    public static final int REQUEST_CROP = 10002;
    public static final int REQUEST_VIDEO = 10003;

    /**
     * Replaced by each openCamera call and never cleared, so a second camera request changes what
     * an earlier one would report.
     */
    private static File cameraLastFile;

    /**
     * Lets the user take one picture or pick it from the gallery.
     */
    public static void openDialogForImage(Activity activity) {
        openDialogForImage(activity, 1);
    }

    /**
     * Lets the user take a picture or pick up to maxCount from the gallery.
     */
    public static void openDialogForImage(Activity activity, int maxCount) {
        openDialogForImage(activity, null, maxCount);
    }

    /**
     * Shared by the public overloads: a null fragment means the activity receives the answer,
     * otherwise the fragment does.
     */
    private static void openDialogForImage(Activity activity, Fragment fragment, int maxCount) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // The first item opens the camera; any other item opens the gallery.
                    if (which == 0) {
                        openCamera(activity, fragment);
                    } else {
                        (fragment != null ? Matisse.from(fragment) : Matisse.from(activity)).choose(MimeType.ofImage()).countable(true)
                                .maxSelectable(Math.max(1, maxCount)).forResult(REQUEST_GALLERY);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The same choice, opened from a fragment: the answer comes to the fragment's onActivityResult.
     */
    public static void openDialogForImage(Fragment fragment) {
        openDialogForImage(fragment, 1);
    }

    public static void openDialogForImage(Fragment fragment, int maxCount) {
        // requireActivity throws if the fragment is not attached to an activity.
        openDialogForImage(fragment.requireActivity(), fragment, maxCount);
    }

    private static void openCamera(Activity activity, Fragment fragment) {
        // The millisecond timestamp gives each shot its own name in the cache image directory.
        cameraLastFile = new File(FileUtils.getCacheImageDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera app writes the full picture to this file instead of
        // returning a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraLastFile));
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(activity, "没有可用的相机");
        }
    }

    public static File getCameraLastFile() {
        return cameraLastFile;
    }

    public static void selectVideoFromGallery(Activity activity, Filter filter) {
        // Always answered to the activity; the filter goes straight to Matisse.
        Matisse.from(activity).choose(MimeType.ofVideo()).maxSelectable(1).addFilter(filter).forResult(REQUEST_VIDEO);
    }

    public static Uri getMatisseUri(Intent data) {
        List<Uri> uris = Matisse.obtainResult(data);
        // Returns only the first pick; null when nothing was returned.
        return uris == null || uris.isEmpty() ? null : uris.get(0);
    }

    public static List<String> getMatissePathList(Intent data) {
        return Matisse.obtainPathResult(data);
    }

    public static String getMatissePath(Intent data) {
        List<String> paths = Matisse.obtainPathResult(data);
        return paths == null || paths.isEmpty() ? null : paths.get(0);
    }

    /**
     * Crops the picture to a square; the answer comes to the activity as 10002.
     */
    public static void crop(Uri uri, Activity activity) {
        // 1:1 gives a square; a null outputPath means a new file in the cache image directory.
        crop(uri, activity, null, 1, 1, null);
    }

    /**
     * The same, answered to the fragment.
     */
    public static void crop(Uri uri, Activity activity, Fragment fragment) {
        crop(uri, activity, fragment, 1, 1, null);
    }

    /**
     * Crops to aspectX:aspectY into outputPath.
     */
    public static void crop(Uri uri, Activity activity, int aspectX, int aspectY, String outputPath) {
        crop(uri, activity, null, aspectX, aspectY, outputPath);
    }

    private static void crop(Uri uri, Activity activity, Fragment fragment, int aspectX, int aspectY, String outputPath) {
        // Without outputPath the name is crop_ plus the current milliseconds.
        File output = outputPath != null ? new File(outputPath)
                : new File(FileUtils.getCacheImageDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        File parent = output.getParentFile();
        // Missing parent folders are created first so that FileOutputStream can open the file.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent result = new Intent();
        // The result carries the output file as a file Uri, which getCropOutput reads back.
        result.setData(Uri.fromFile(output));
        try {
            cropCentre(activity, uri, aspectX, aspectY, output);
        } catch (IOException | RuntimeException e) {
            ToastUtils.show(activity, "图片裁剪失败");
            return;
        }
        // the crop is done here, so its answer goes to the screen as the crop screen's would
        activity.getWindow().getDecorView().post(() -> {
            if (fragment != null) {
                // The fragment is called directly; its activity is not told.
                fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, result);
            } else {
                deliver(activity, result);
            }
        });
    }

    private static void deliver(Activity activity, Intent result) {
        try {
            // onActivityResult is protected on Activity, so it is reached by reflection; invoke
            // still dispatches to the subclass's override.
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CROP, Activity.RESULT_OK, result);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked inside the posted task.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The largest aspectX:aspectY part of the picture around its centre, as JPEG.
     */
    private static void cropCentre(Activity activity, Uri uri, int aspectX, int aspectY, File output) throws IOException {
        Bitmap source;
        // The stream is closed once the full-size bitmap is decoded; a Uri that cannot be opened
        // throws an IOException here.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot decode.
        if (source == null) {
            throw new IOException("not a picture: " + uri);
        }
        // Try the full width first and shrink to the full height if needed, e.g. 4000x3000 at 1:1
        // gives height 4000 > 3000, so 3000x3000 at x offset 500; at 16:9, 1000x1000 gives
        // 1000x562 at y offset 219, since integer division truncates.
        int width = source.getWidth();
        int height = width * aspectY / aspectX;
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        try (OutputStream out = new FileOutputStream(output)) {
            // Written as JPEG at quality 90 whatever the source format was.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * The cropped picture of a 10002 answer.
     */
    public static Uri getCropOutput(Intent data) {
        // A null intent gives null instead of throwing.
        return data == null ? null : data.getData();
    }
}

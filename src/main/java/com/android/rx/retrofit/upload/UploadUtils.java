/*
 * Helpers for file uploads: splitting names, wrapping files as UploadInfo with the file name as
 * both key and upload name, and building one multipart form from such a list.
 */
package com.android.rx.retrofit.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * The file's suffix with its dot, e.g. ".jpg"; "" when it has none.
     */
    public static String fileSuffix(File file) {
        String name = file.getName();
        // The last dot counts: "a.tar.gz" gives ".gz", and a name starting with its only dot
        // returns the whole name.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * The name without its suffix: "2.jpg" gives "2".
     */
    public static String clearSuffix(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // Also split at the last dot: "a.b.jpg" gives "a.b"; a name with no dot comes back
        // unchanged.
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static List<UploadInfo> getUploadInfo(File file) {
        List<UploadInfo> list = new ArrayList<>();
        // A null file gives an empty list, never null.
        if (file != null) {
            list.add(new UploadInfo(file.getName(), file.getName(), file));
        }
        return list;
    }

    public static List<UploadInfo> getUploadInfo(List<File> files) {
        List<UploadInfo> list = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                list.add(new UploadInfo(file.getName(), file.getName(), file));
            }
        }
        return list;
    }

    /**
     * One multipart form holding every file, each under its key with its upload name.
     */
    public static MultipartBody uploadMultipartBody(List<UploadInfo> infos) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (UploadInfo info : infos) {
            // Every part is sent as application/octet-stream, whatever the suffix; an empty list
            // leaves no parts, and OkHttp's build() rejects a multipart body without parts.
            builder.addFormDataPart(info.key, info.name, RequestBody.create(FILE_TYPE, info.file));
        }
        return builder.build();
    }
}

package com.android.rx.retrofit.upload;

import java.io.File;

/**
 * One file to upload: key is the form field, name the file name the server gets back as the
 * picture's original name.
 */
public class UploadInfo {

    public String key;
    public String name;
    public File file;

    public UploadInfo(String key, String name, File file) {
        this.key = key;
        this.name = name;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }
}

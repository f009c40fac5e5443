// Stand-in for Matisse (com.zhihu.matisse, not served here): one picked media file.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

public class Item {
    public final String mimeType;
    public final long duration;

    public Item(String mimeType, long duration) {
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }
}

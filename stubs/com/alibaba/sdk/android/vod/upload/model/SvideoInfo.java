// Stand-in for the Aliyun VOD upload SDK's video description: the stand-in upload stores only the files, so the description is not kept.
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(Integer cateId) {
    }
}

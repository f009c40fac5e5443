/*
 * Serializable bean for one posted goods review: reviewer picture, nickname and account, time,
 * text and pictures, with a getter and setter for each. All fields are public strings, and the
 * accessors add no checks or defaults.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商品评价(已评价列表)
 */
public class GoodsComments implements Serializable {

    // 评价人头像
    public String headPhoto;
    // 评价人昵称
    public String nickName;
    // 评价人账号
    public String userName;
    // 评价时间
    public String addTime;
    // 评价内容
    public String context;
    // 图片, 以逗号分隔
    public String photoUrls;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Returns the raw comma-separated string untouched, e.g. "a.jpg,b.jpg", and null comes back as
     * null. Splitting is left to the caller.
     */
    public String getPhotoURLs() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }
}

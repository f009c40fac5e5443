/*
 * Serializable holder for one visitor entry in a store's view log. It keeps the visitor's nickname
 * and head photo, plus when the entry was added and last updated, each behind a plain getter and
 * setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 门店浏览记录
 */
public class StoreViewsRecords implements Serializable {
    private String nickName;
    private String headPhoto;
    /**
     * Both times are kept as strings as received, and nothing here parses them or checks their
     * format.
     */
    private String addTime;
    private String updateTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Notice record holding issuing and listing people and times, text, target, status and a user id.
 * Only the title, content and location setters change their input, trimming outer whitespace while
 * keeping null as null; everything else passes through.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 系统通知；setTitle、setContent、setLocation 会去掉首尾空白
 */
public class SystemInform implements Serializable {

    /**
     * Fixed serial id; changing it breaks reading earlier serialized notices.
     */
    public static final long serialVersionUID = -5352305596433512294L;
    
    public Long id;
    //发布人
    public Long releasePerson;
    //发布时间
    public Long issueTime;
    //标题
    public String title;
    //内容
    public String content;
    //针对对象
    public String location;
    //上架人
    public Long upPerson;
    // 上架时间
    public Long upTime;
    //状态
    public Integer status;
    //登录账户Id
    public Long  userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReleasePerson() {
        return releasePerson;
    }

    public void setReleasePerson(Long releasePerson) {
        this.releasePerson = releasePerson;
    }

    public Long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(Long issueTime) {
        this.issueTime = issueTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Trims both ends, e.g. "  Notice  " becomes "Notice"; a whitespace-only title becomes "",
        // not null.
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Only outer whitespace is removed; line breaks inside the content stay.
        this.content = content == null ? null : content.trim();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location == null ? null : location.trim();
    }

    public Long getUpPerson() {
        return upPerson;
    }

    public void setUpPerson(Long upPerson) {
        this.upPerson = upPerson;
    }

    public Long getUpTime() {
        return upTime;
    }

    public void setUpTime(Long upTime) {
        this.upTime = upTime;
    }

    /**
     * No default: an unset status comes back null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

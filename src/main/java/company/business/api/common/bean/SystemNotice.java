/*
 * Serializable system notice: id, title, body text in context, and addTime kept as a string rather
 * than a date type.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 系统公告
 */
public class SystemNotice implements Serializable {
    private Long id;
    private String title;
    private String context;
    private String addTime;
    /**
     * This primitive boolean is false unless set; its getter is named isIsDisplay, not isDisplay.
     */
    private boolean isDisplay;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean isIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }
}

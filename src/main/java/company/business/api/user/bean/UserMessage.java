/*
 * Holds one user message: its id, title, text in context, the time it was added as a string, and a
 * read flag.
 */
package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 用户消息
 */
public class UserMessage implements Serializable {
    private Long id;
    private String title;
    private String context;
    private String addTime;
    private Boolean read;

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

    /**
     * Returns the boxed flag as sent, so it may be null; testing it as a boolean unboxes it and
     * throws NullPointerException.
     */
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}

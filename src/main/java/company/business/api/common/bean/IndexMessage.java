/*
 * Serializable home-page notice with a title and content, both plain strings that stay null until
 * set.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 首页滚动消息
 */
public class IndexMessage implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

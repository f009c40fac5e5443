/*
 * Serializable WeChat category entry with a numeric id, a string class id and a display name.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 微信类目
 */
public class WxClass implements Serializable {
    private Long id;
    /**
     * The classId is a String kept apart from the Long id, and the two are set independently.
     */
    private String classId;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Serializable template entry with an id, a template string and a primitive checked flag. The flag
 * defaults to false for every new or decoded instance.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 广告模版：模版图片的地址
 */
public class AdTemplate implements Serializable {

    public Long id;
    public String template;
    public boolean checked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

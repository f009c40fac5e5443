/*
 * Serializable customer-service entry with public fields; name and description have getters and
 * setters, while pic is read through getPic or reached directly as a public field.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 平台客服
 */
public class WxCustomerService implements Serializable {

    // 名称
    public String name;
    // 说明
    public String description;
    // 二维码图片
    public String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPic() {
        return pic;
    }

}

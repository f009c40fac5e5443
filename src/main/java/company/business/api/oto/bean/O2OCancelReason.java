/*
 * The same shape is both the request body of getCancelReason and each element of the list it
 * returns. type separates reasons for the buyer (1) from reasons for the store (2).
 */
package company.business.api.oto.bean;

import java.io.Serializable;

/**
 * 取消订单原因
 */
public class O2OCancelReason implements Serializable {

    /**
     * The value a CancelReq sends as cancelOptionId.
     */
    public Long id;
    // 原因
    public String content;
    // 1用户 2商家
    public Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

/*
 * One order review, used as an element of the paged evaluateList result and as the body of both
 * addEvaluate and replyEvaluate. A reply is therefore a comment object that carries replyContent.
 */
package company.business.api.oto.bean;

import java.io.Serializable;

/**
 * O2O订单评价
 */
public class O2OComment implements Serializable {

    // 订单号
    public Long orderNumber;
    // 评价内容
    public String content;
    // 商家回复
    public String replyContent;
    // 评分
    public Integer score;
    // 评价图片, 以逗号分隔
    public String photoUrls;

    /**
     * Boxed, so it returns null when no score was set or received.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * Returns the raw comma-joined string; callers split it themselves.
     */
    public String getPhotoUrls() {
        return photoUrls;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}

/*
 * Wraps a pushed order (a PushMsg with order, payType and price strings) and turns it into a
 * spoken payment announcement.
 */
package net.lanroto.app.store.bean;

/**
 * 推送到APP的消息
 */

public class PushData {

    public PushMsg order;


    public PushMsg getOrder() {
        return order;
    }

    public void setOrder(PushMsg order) {
        this.order = order;
    }

    /**
     * Builds the text as channel prefix + 收款 + price + 元, so order must be non-null. Example:
     * payType "2" with price "12.50" gives 支付宝收款12.50元. A payType that matches none of the
     * branches, such as "3", gives only 收款12.50元.
     */
    public String ttsMsg() {
        StringBuilder builder = new StringBuilder();
        if ("1".equals(order.payType)) {
            builder.append("微信" );
        } else if ("2".equals(order.payType)) {
            builder.append("支付宝" );
        } else if ("10".equals(order.payType)) {
            builder.append("线上订单");
        } else if ("20".equals(order.payType)) {
            builder.append("外卖订单");
        } else if ("99".equals(order.payType)) {
            builder.append("会员消费");
        }

        builder.append("收款").append(order.price).append("元" );
        return builder.toString();

    }

    public static class PushMsg {

        public String order;
        public String payType;
        public String price;


        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

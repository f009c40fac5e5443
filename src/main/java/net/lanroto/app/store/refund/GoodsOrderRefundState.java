package net.lanroto.app.store.refund;

/**
 * 售后状态, toString 为接口返回的 returnStatus
 */
public enum GoodsOrderRefundState {
    // 申请退款, 等待商家确认
    APPLY_RETURN_INIT(10),
    // 商家同意退款
    APPLY_REFUND_AGREE(11),
    // 商家拒绝退款
    APPLY_REFUND_REFUSE(12),
    // 申请退货, 等待商家确认
    APPLY_RETURN_GOODS_INIT(20),
    // 商家同意退货
    APPLY_RETURN_GOODS_AGREE(21),
    // 商家拒绝退货
    APPLY_RETURN_GOODS_REFUSE(22),
    // 买家已发货
    BUYER_SEND_GOODS(23),
    // 商家已收货
    SELLER_CONFIRM_GOODS(24);

    public final int code;

    GoodsOrderRefundState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}

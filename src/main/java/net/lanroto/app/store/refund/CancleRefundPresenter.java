package net.lanroto.app.store.refund;

/**
 * 取消售后申请; 售后页只以其类名区分结果
 */
public class CancleRefundPresenter {
}

package net.lanroto.app.store.bean;

/**
 * 转赠申请; the app sets none of its fields
 */
public class TransferRequest {
}

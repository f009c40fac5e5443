/*
 * Holds a device name, price and payment type, all as plain strings.
 */
package net.lanroto.app.store.bean;

public class LoudspeakerDetectionReq {

    public String deviceName; // 设备名称

    public String price; // 价格

    public String payType;  // 支付方式

}

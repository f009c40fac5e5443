/*
 * Every field is a String, so codes must be compared as text ("01" is not equal to "1"), and
 * totalFee must be parsed before any arithmetic.
 */
package company.business.api.bar.code.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码支付结果。returnCode 01 表示请求成功；resultCode 01 成功、02 失败、03 未知（需查询）
 */
@Getter
@Setter
public class BarCodePayResult implements Serializable {

    public String returnCode;

    public String returnMsg;

    public String resultCode;

    public String payType;

    // 金额（分）
    public String totalFee;

    // 终端流水号
    public String terminalTrace;

    // yyyyMMddHHmmss
    public String endTime;

    // 收款二维码内容（二维码支付）
    public String qrCode;
}

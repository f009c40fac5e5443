/*
 * Serializable record of one red packet a user received: who received it, how much it was, and
 * when.
 */
package company.business.api.traffic.advertising.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户领取红包记录
 */
public class RedReceiveRecord implements Serializable {

    private Long id;
    private String userName;
    /**
     * BigDecimal keeps the money amount exact, with no binary floating-point rounding.
     */
    private BigDecimal redPacketFee;
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getRedPacketFee() {
        return redPacketFee;
    }

    public void setRedPacketFee(BigDecimal redPacketFee) {
        this.redPacketFee = redPacketFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

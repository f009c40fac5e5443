/*
 * Holds one points transfer between two users, with their names, the amount, the status and the
 * fee rate. The numeric getters turn a missing value into 0 or BigDecimal.ZERO, while the string
 * getters return null as is.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 一条转赠记录
 */
public class TransferDetail implements Serializable {

    public Long id;
    public String addTime;
    public String updateTime;
    public Integer type;
    public Long srcUserId;
    public String srcUserName;
    public Long destUserId;
    public String destUserName;
    public BigDecimal integral;
    public Integer status;
    public String content;
    /**
     * 手续费比率
     */
    public BigDecimal rate;

    public String getAddTime() {
        return addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returning int unboxes with a default, so a null type reads as 0 and cannot be told apart
     * from a real 0.
     */
    public int getType() {
        return type == null ? 0 : type;
    }

    /**
     * The same holds for both user ids: 0 stands for a missing id.
     */
    public long getSrcUserId() {
        return srcUserId == null ? 0 : srcUserId;
    }

    public String getSrcUserName() {
        return srcUserName;
    }

    public long getDestUserId() {
        return destUserId == null ? 0 : destUserId;
    }

    public String getDestUserName() {
        return destUserName;
    }

    public BigDecimal getIntegral() {
        return integral == null ? BigDecimal.ZERO : integral;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getContent() {
        return content;
    }

    public BigDecimal getRate() {
        return rate == null ? BigDecimal.ZERO : rate;
    }
}

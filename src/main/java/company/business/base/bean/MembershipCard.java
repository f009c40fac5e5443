/*
 * Holds one membership card as a serializable bean with boxed fields that the server may leave
 * out. The count and status getters turn null into 0, while the id, discount and text getters
 * return values as sent. Setters exist for id, percentOff, status, title, the validity dates,
 * description, priceAvailable, total, type and vipDay, while balanceNum, statFetchNum,
 * priceAvailableDesc and userTimeDesc have getters only.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A membership card a store issues: its discount, the least spend it applies to, how many there are and the days it is valid.
 */
public class MembershipCard implements Serializable {

    public Integer balanceNum;
    public Long id;
    public BigDecimal percentOff;
    public String priceAvailableDesc;
    public Integer statFetchNum;
    public Integer status;
    public String title;
    public String userTimeDesc;
    public String validEndTime;
    public String validStartTime;
    public String description;
    public BigDecimal priceAvailable;
    public Integer total;
    public Integer type;
    public String vipDay;

    /**
     * A missing balanceNum reads as 0, so the int result cannot tell an unsent count from a real
     * zero; getStatFetchNum works the same way.
     */
    public int getBalanceNum() {
        return balanceNum == null ? 0 : balanceNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getPercentOff() {
        return percentOff;
    }

    public void setPercentOff(BigDecimal percentOff) {
        this.percentOff = percentOff;
    }

    public String getPriceAvailableDesc() {
        return priceAvailableDesc;
    }

    public int getStatFetchNum() {
        return statFetchNum == null ? 0 : statFetchNum;
    }

    /**
     * A missing status reads as 0, the same as a card sent with status 0.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserTimeDesc() {
        return userTimeDesc;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    /**
     * description, priceAvailable, total, type and vipDay have setters but no getters; code
     * reading them uses the public fields.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriceAvailable(BigDecimal priceAvailable) {
        this.priceAvailable = priceAvailable;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }
}

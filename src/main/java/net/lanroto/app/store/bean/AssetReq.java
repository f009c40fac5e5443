package net.lanroto.app.store.bean;

/**
 * Fields are String or boxed Integer, so an unset incomeType stays null rather than 0.
 */
public class AssetReq {

    public String nextDay;

    /**
     * 1：收支明细
     * 2：佣金明细
     * 3：通宝明细
     * 4：消费通宝明细
     */
    public Integer incomeType;

}

/*
 * Describes one cashier's state at a sub store: cashier id and real name, whether the cashier is
 * logged in, the store and sub-store ids, and the update and add times as text.
 */
package company.business.api.cashier.bean;

public class TellerSubStoreState {
    /**
     * This id is a primitive long, so an unset id reads as 0 rather than null, unlike the Long ids
     * in CashRegisterInfo and TellerTerminalInfo.
     */
    public long cashierId;
    public String cashierRealName;
    /**
     * The getter for this field is named isLoginStatus, the usual form for a boolean. The field is
     * false until set, so a missing value looks like logged out.
     */
    public boolean loginStatus;
    public long storeId;
    public long subStoreId;
    public String updateTime;
    public String addTime;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public long getCashierId() {
        return cashierId;
    }

    public void setCashierId(long cashierId) {
        this.cashierId = cashierId;
    }

    public String getCashierRealName() {
        return cashierRealName;
    }

    public void setCashierRealName(String cashierRealName) {
        this.cashierRealName = cashierRealName;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getSubStoreId() {
        return subStoreId;
    }

    public void setSubStoreId(long subStoreId) {
        this.subStoreId = subStoreId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

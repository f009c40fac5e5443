/*
 * Mutable holder of layout choices: an int type, four text strings, and flags for tips, wallet
 * jumping, wallet status and hiding home navigation, each with a getter and a setter. KtConfig
 * holds one of these; fields never set keep false, 0 or null.
 */
package com.shop.kt.bean;

public class KtLayoutInfo {

    public int type;

    public String buyText;
    public String commerceText;
    public String tipBuyText;
    public String tipCommerceText;
    public boolean showTips;
    /**
     * These explicit defaults equal the Java zero values, so a fresh instance has jumping
     * unblocked, status 0 and home navigation not hidden.
     */
    public boolean isBlockWalletJump=false;
    public int walletStatus = 0;
    public boolean hiddenHomeNavigation = false;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBuyText() {
        return buyText;
    }

    public void setBuyText(String buyText) {
        this.buyText = buyText;
    }

    public String getCommerceText() {
        return commerceText;
    }

    public void setCommerceText(String commerceText) {
        this.commerceText = commerceText;
    }

    public String getTipBuyText() {
        return tipBuyText;
    }

    public void setTipBuyText(String tipBuyText) {
        this.tipBuyText = tipBuyText;
    }

    public String getTipCommerceText() {
        return tipCommerceText;
    }

    public void setTipCommerceText(String tipCommerceText) {
        this.tipCommerceText = tipCommerceText;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public boolean isBlockWalletJump() {
        return isBlockWalletJump;
    }

    public void setBlockWalletJump(boolean blockWalletJump) {
        isBlockWalletJump = blockWalletJump;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }

    /**
     * Marked deprecated, yet apart from direct field access it is the only way to change the value
     * isHiddenHomeNavigation returns.
     */
    @Deprecated
    public void setHiddenHomeNavigation(boolean hiddenHomeNavigation) {
        this.hiddenHomeNavigation = hiddenHomeNavigation;
    }

    public boolean isHiddenHomeNavigation() {
        return hiddenHomeNavigation;
    }
}

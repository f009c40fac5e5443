/*
 * Settings for a goods buy button: a display scheme number, buy and commerce button texts, their
 * tip variants, and a flag for showing tips.
 */
package kt.model;

public class GoodsBuyButtonConfig {

    /**
     * 显示方案
     */
    public int type;
    /**
     * Only setters exist, so readers use the public fields directly.
     */
    public String buyText;
    public boolean showTips;
    public String commerceText;
    public String tipBuyText;
    public String tipCommerceText;

    /**
     * Stores any int; this class enforces no range of valid schemes.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setBuyText(String buyText) {
        this.buyText = buyText;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setCommerceText(String commerceText) {
        this.commerceText = commerceText;
    }

    public void setTipBuyText(String tipBuyText) {
        this.tipBuyText = tipBuyText;
    }

    public void setTipCommerceText(String tipCommerceText) {
        this.tipCommerceText = tipCommerceText;
    }
}

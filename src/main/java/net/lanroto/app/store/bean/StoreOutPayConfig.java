/*
 * Store payment settings whose getters supply neutral defaults: the union-merchant flag reads
 * false and the discount reads 1 when unset.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * Unlike the other types alongside it, this one is not Serializable.
 */
public class StoreOutPayConfig {
	/**
	 * 是否开通联盟商家功能
	 */
    public Boolean openUnionMerchant;
    /**
     * 店铺折扣
     */
    public BigDecimal storeDiscount;
    
    
	public Boolean getOpenUnionMerchant() {
		return openUnionMerchant==null?false:openUnionMerchant;
	}
	public void setOpenUnionMerchant(Boolean openUnionMerchant) {
		this.openUnionMerchant = openUnionMerchant;
	}
	public BigDecimal getStoreDiscount() {
		// An unset discount reads as 1, so price × discount leaves the price unchanged: 20.00 × 1
		// = 20.00.
		return storeDiscount==null?BigDecimal.ONE:storeDiscount;
	}
	public void setStoreDiscount(BigDecimal storeDiscount) {
		this.storeDiscount = storeDiscount;
	}
    
}

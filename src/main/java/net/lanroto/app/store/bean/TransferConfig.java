/*
 * Holds a transfer rate whose getter reads BigDecimal.ZERO when unset, so rate arithmetic needs no
 * null check.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

public class TransferConfig {
	/**
	 * 转账费率（为空时返回0）
	 */
    public BigDecimal rate;

	public BigDecimal getRate() {
		return rate==null?BigDecimal.ZERO:rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
    
}

package com.pellatra.core.common.base;

import java.math.BigDecimal;

/**
 * What a cart list tells its screen when the checked goods change: whether all are checked, and
 * the checked total.
 */
public interface BaseShopCartListener {

    void checkBoxStateChange(boolean isAllCheck);

    void changeTotalPrice(BigDecimal totalPrice);
}

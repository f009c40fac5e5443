/*
 * Callback a host implements so that order lists can be reloaded after an order action.
 */
package com.pellatra.core.common.o2o.order;

/**
 * O2O订单操作后刷新列表
 */
public interface IO2OOrderOperate {
    void o2oOrderRefresh();
}

/*
 * Declares the pay calls that other modules get through an ARouter provider; each takes an order
 * form and reports to the given pay view.
 */
package com.pellatra.core.common.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

/**
 * 支付服务，其它模块通过 ARouter 路径取得
 */
public interface IPayService extends IProvider {

    void requestPay(ToPayOrderForm payOrderForm, IPayView v);

    void requestAdPay(ToPayOrderForm payOrderForm, IPayView v);
}

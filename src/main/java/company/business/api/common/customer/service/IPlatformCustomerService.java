/*
 * Callbacks for the customer-service list: entries on success, an error string on failure;
 * getPlatformCustomerService answers with a page of the same type.
 */
package company.business.api.common.customer.service;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.WxCustomerService;

import java.util.List;

/**
 * 平台客服列表
 */
public interface IPlatformCustomerService extends RetrofitBaseV {
    void onPlatformCustomerService(List<WxCustomerService> serviceList);

    void onPlatformCustomerServiceFail(String error);
}

package company.business.api.store.bean;

import java.util.List;

import company.business.base.bean.GlobalPageReqV2;

/**
 * 门店卡券列表请求: one page of the coupon templates in the given states.
 */
public class StoreCouponReq extends GlobalPageReqV2 {

    // sent as the inherited statusList
    public void setStatus(List<Integer> status) {
        this.statusList = status;
    }
}

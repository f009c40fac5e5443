package company.business.api.store.bean;

import company.business.base.bean.GlobalPageReqV2;

/**
 * 门店会员卡列表请求: one page of the cards of one level.
 */
public class StoreVipCardReq extends GlobalPageReqV2 {

    public Integer level;

    public void setLevel(Integer level) {
        this.level = level;
    }
}

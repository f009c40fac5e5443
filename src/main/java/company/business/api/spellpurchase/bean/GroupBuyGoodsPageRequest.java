/*
 * Carries the filters for a paged group-buying goods query on top of the paging fields inherited
 * from PageRequestV2: store, sub-store, group-buying list and goods status. It is the body
 * GroupBuyingApi posts. Its fields are public and also have plain getters and setters, so either
 * can be used.
 */
package company.business.api.spellpurchase.bean;

import company.business.base.bean.PageRequestV2;

@Deprecated
public class GroupBuyGoodsPageRequest extends PageRequestV2 {

    /**
     * 商家Id
     */
    public Long storeId;
    /**
     * 门店Id
     */
    public Long subStoreId;

    /**
     * 团购表Id
     */
    public Long groupBuyingListId;

    /**
     * 表示查询的 商品状态 0 全部（默认）1 在售商品 2 已结束 3 即将开团
     */
    public Integer queryStatus;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getSubStoreId() {
        return subStoreId;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }

    public Long getGroupBuyingListId() {
        return groupBuyingListId;
    }

    public void setGroupBuyingListId(Long groupBuyingListId) {
        this.groupBuyingListId = groupBuyingListId;
    }

    /**
     * No default is applied here: a status that was never set stays null rather than becoming the
     * 0 named in the field comment.
     */
    public Integer getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(Integer queryStatus) {
        this.queryStatus = queryStatus;
    }

}

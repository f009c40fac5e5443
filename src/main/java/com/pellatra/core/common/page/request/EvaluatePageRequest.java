/*
 * Paging request for goods evaluations, which adds the goods id to the inherited paging fields.
 */
package com.pellatra.core.common.page.request;

import company.business.base.bean.PageRequestV2;

/**
 * 商品评价分页请求
 */
public class EvaluatePageRequest extends PageRequestV2 {
    // 商品id
    public Long goodsId;

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}

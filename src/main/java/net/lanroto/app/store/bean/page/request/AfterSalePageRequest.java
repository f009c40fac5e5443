/*
 * A paged request for after-sale records that adds one optional Integer returnType filter, which
 * starts as null.
 */
package net.lanroto.app.store.bean.page.request;

import company.business.base.bean.PageRequestV2;

public class AfterSalePageRequest extends PageRequestV2 {

    public Integer returnType;

    public Integer getReturnType() {
        return returnType;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }
}

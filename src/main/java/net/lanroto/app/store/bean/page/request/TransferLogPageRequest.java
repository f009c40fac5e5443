/*
 * A paged request for transfer log records that adds three optional filters: the destination user
 * name, the source user name and an Integer status. Each is a public field with a plain getter and
 * setter, and each starts as null.
 */
package net.lanroto.app.store.bean.page.request;

import company.business.base.bean.PageRequestV2;

public class TransferLogPageRequest extends PageRequestV2 {

    public String destUserName;
    public String srcUserName;
    public Integer status;

    public String getDestUserName() {
        return destUserName;
    }

    public void setDestUserName(String destUserName) {
        this.destUserName = destUserName;
    }

    public String getSrcUserName() {
        return srcUserName;
    }

    public void setSrcUserName(String srcUserName) {
        this.srcUserName = srcUserName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

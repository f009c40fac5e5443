package company.business.base.bean;

/**
 * GlobalReq for a list endpoint: the same filters plus the page, counted from 1.
 */
public class GlobalPageReqV2 extends GlobalReq {

    public Integer pageNo;
    public Integer pageSize;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

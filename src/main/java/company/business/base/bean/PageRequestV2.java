package company.business.base.bean;

/**
 * A request for one page of a list: pages count from 1.
 */
public class PageRequestV2 {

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

package company.business.base.bean;

import java.util.List;

/**
 * One page of a list answer: its rows and the count of rows over all pages.
 */
public class BasePageV2<T> {

    public List<T> list;
    public int totalCount;

    /**
     * As sent, so null when the answer had no rows field.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * A named, sortable group of HomeTabBean tabs: an id, display text, a sort value and the tab list.
 */
package kt.model;

import com.shop.kt.bean.HomeTabBean;

import java.util.List;

public class HomeTabGroup {

    /**
     * id
     */
    public String id;
    /**
     * Null when never set, and getList returns it as is.
     */
    public List<HomeTabBean> list;
    /**
     * 排序值
     */
    public int sort;
    /**
     * 显示文字
     */
    public String text;

    public String getId() {
        return id;
    }

    public List<HomeTabBean> getList() {
        return list;
    }

    public int getSort() {
        return sort;
    }

    public String getText() {
        return text;
    }
}

/*
 * One page of cursor-based results: the item list, the cursor string for the next request, and
 * whether more pages follow.
 */
package kt.model;

import java.util.List;

import kt.annotation.ListElement;

public class CursorPage<F> {

    @ListElement
    public List<F> list;

    /**
     * Returned as stored; nothing here checks it against hasNext.
     */
    public String cursor;
    public boolean hasNext;

    public String getCursor() {
        return cursor;
    }

    public void setList(List<F> list) {
        this.list = list;
    }

    public List<F> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}

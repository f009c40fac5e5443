/*
 * Pairs a string list with an int index; nothing checks that the index lies within the list.
 */
package kt.model;

import java.util.List;

public class IndexedStringList {
    public int index;

    public List<String> list;

    public int getIndex() {
        return index;
    }

    public List<String> getList() {
        return list;
    }
}

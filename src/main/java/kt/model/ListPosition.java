/*
 * Wraps a single row number, read through getRow.
 */
package kt.model;

public class ListPosition {
    public int row;

    public int getRow() {
        return row;
    }
}

// Stand-in for the Sunmi printer library's table row: one text a column.
package com.sunmi.printer.lib.bean;

public class TableItem {

    private String[] text = new String[0];

    public String[] getText() {
        return text;
    }

    public void setText(String[] text) {
        this.text = text;
    }
}

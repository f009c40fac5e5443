// Stand-in for the Sunmi POS printer: a device with a printer, so it supports printing; while "connected" it keeps
// the lines it would print, readable through getPaper().
package com.sunmi.printer.lib.utils;

import android.content.Context;

import com.sunmi.printer.lib.bean.TableItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SunMiAidlUtil {

    private static final SunMiAidlUtil INSTANCE = new SunMiAidlUtil();

    private final List<String> paper = new ArrayList<>();
    private final StringBuilder line = new StringBuilder();
    private boolean connected;

    public static SunMiAidlUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void connectPrinterService(Context context) {
        connected = true;
    }

    public synchronized void disconnectPrinterService(Context context) {
        connected = false;
    }

    /** This device has a printer. */
    public boolean supportPrint() {
        return true;
    }

    public void setAlignmentLeft() {
    }

    public void setAlignmentCenter() {
    }

    public synchronized void printText(String text, float size) {
        if (connected) {
            line.append(text);
        }
    }

    /**
     * Ends the line being printed and feeds lineCount - 1 more blank lines.
     */
    public synchronized void printLine(int lineCount) {
        if (!connected) {
            return;
        }
        paper.add(line.toString());
        line.setLength(0);
        for (int i = 1; i < lineCount; i++) {
            paper.add("");
        }
    }

    public void print3Line() {
        printLine(3);
    }

    /**
     * Each row on its own line, its columns separated by two spaces.
     */
    public synchronized void printTable(LinkedList<TableItem> table) {
        if (!connected) {
            return;
        }
        if (line.length() > 0) {
            printLine(1);
        }
        for (TableItem item : table) {
            paper.add(String.join("  ", item.getText()));
        }
    }

    /**
     * The lines printed so far, oldest first.
     */
    public synchronized List<String> getPaper() {
        return new ArrayList<>(paper);
    }
}

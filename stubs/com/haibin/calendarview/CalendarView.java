// Stand-in for CalendarView (com.haibin.calendarview, not served here): a grid of the days in its range, seven a row; a tap picks or unpicks a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalendarView extends LinearLayout {
    private final List<Calendar> selected = new ArrayList<>();
    private final List<TextView> cells = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        setRange(year, month, 1, year, month, today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Shows every day from the first date to the last, both included (months count from 1). */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        removeAllViews();
        cells.clear();
        selected.clear();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(minYear, minYearMonth - 1, minYearDay);
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.clear();
        last.set(maxYear, maxYearMonth - 1, maxYearDay);
        LinearLayout row = null;
        // The first day of the range always takes the first column whatever its weekday, and all
        // days sit in one grid; the library lines days up under weekday columns and pages month by
        // month.
        while (!day.after(last)) {
            if (row == null || row.getChildCount() == 7) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(calendar.getDay()));
            cell.setGravity(Gravity.CENTER);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            // Every tap toggles a day in this stub, while the library allows several picked days
            // only when its multi-select mode is set in the attributes.
            cell.setOnClickListener(v -> toggle(calendar, (TextView) v));
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            cells.add(cell);
            paint(cell, false);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        while (row != null && row.getChildCount() < 7) {
            row.addView(new TextView(getContext()), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void toggle(Calendar calendar, TextView cell) {
        boolean pick = !selected.contains(calendar);
        if (pick) {
            selected.add(calendar);
        } else {
            selected.remove(calendar);
        }
        paint(cell, pick);
    }

    private static void paint(TextView cell, boolean picked) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(picked ? 0xFFFF7A00 : 0x00000000);
        cell.setBackground(circle);
        cell.setTextColor(picked ? 0xFFFFFFFF : 0xFF333333);
        cell.setSelected(picked);
    }

    public void clearMultiSelect() {
        selected.clear();
        for (TextView cell : cells) {
            paint(cell, false);
        }
    }

    /** The picked days, earliest first. */
    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> picked = new ArrayList<>(selected);
        Collections.sort(picked);
        return picked;
    }
}

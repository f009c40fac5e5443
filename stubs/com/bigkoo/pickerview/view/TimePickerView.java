// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): columns for the chosen parts of a date and time, within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar shown;

    public TimePickerView(Context context, String titleText, int titleSize, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, Calendar date) {
        super(context, titleText, titleSize);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        setDate(date == null ? Calendar.getInstance() : date);
    }

    /** Shows a column for each part that the type turns on, set to the given date (kept within the range); the parts without a column keep the date's values. */
    public void setDate(Calendar date) {
        Calendar value = (Calendar) date.clone();
        if (start != null && value.before(start)) {
            value = (Calendar) start.clone();
        }
        if (end != null && value.after(end)) {
            value = (Calendar) end.clone();
        }
        shown = value;
        columns.removeAllViews();
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (!type[i]) {
                continue;
            }
            // The day column always runs from 1 to 31, and a missing range bound defaults to 50
            // years either side of the date, unlike Android-PickerView, which sizes days to the
            // chosen month and uses a fixed default year range; returnData caps the day instead.
            int min = i == 0 ? (start != null ? start.get(Calendar.YEAR) : value.get(Calendar.YEAR) - 50)
                    : i == 2 ? 1 : 0;
            int max = i == 0 ? (end != null ? end.get(Calendar.YEAR) : value.get(Calendar.YEAR) + 50)
                    : i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
            String[] labels = new String[max - min + 1];
            for (int n = min; n <= max; n++) {
                labels[n - min] = String.valueOf(i == 1 ? n + 1 : n);
            }
            NumberPicker picker = addColumn(labels, value.get(FIELDS[i]) - min);
            picker.setTag(min);
            pickers[i] = picker;
        }
    }

    @Override
    public void returnData() {
        Calendar picked = (Calendar) shown.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = pickers[i] != null ? pickers[i].getValue() + (Integer) pickers[i].getTag() : shown.get(FIELDS[i]);
            if (i == 2) {
                value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            picked.set(FIELDS[i], value);
        }
        if (start != null && picked.before(start)) {
            picked = (Calendar) start.clone();
        }
        if (end != null && picked.after(end)) {
            picked = (Calendar) end.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), confirmButton());
        }
    }
}

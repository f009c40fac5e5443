/*
 * Picks a date range in two pickers. showPicker opens the start picker, limited from the
 * constructor's date to now, and keeps the choice in mStartDate. Choosing a start opens
 * showEndPicker, limited from that start to now. Only the end choice calls onTimeResult, with both
 * dates and their year-month-day text.
 */
package com.pellatra.core.common.utils;

import android.content.Context;

import com.android.common.utils.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间区间: 先选开始日期, 再选结束日期(不早于开始日期, 不晚于今天); 两次都选定才回调结果
 */
public class TimePickerUtils {

    public interface ITimePickerResult {
        void onTimeResult(Date startDate, Date endDate, String selectTime, String selectEndTime);

        void onCancel();
    }

    public Context mContext;
    public Calendar mRangeStart;
    /**
     * 列: 年月日, 以及是否带时分秒
     */
    public boolean[] mType;
    public ITimePickerResult mResult;
    public Date mStartDate;

    /**
     * @param year、month、day 可选的最早日期
     * @param showDate        显示年月日
     * @param showTime        显示时分秒
     */
    public TimePickerUtils(Context context, int year, int month, int day, boolean showDate, boolean showTime,
                           ITimePickerResult result) {
        mContext = context;
        mRangeStart = Calendar.getInstance();
        // month follows Calendar and counts from 0, so 0 is January; the time is set to midnight.
        mRangeStart.set(year, month, day, 0, 0, 0);
        // Six flags in the picker's order year, month, day, hour, minute, second; e.g. showDate
        // true and showTime false gives three date columns.
        mType = new boolean[]{showDate, showDate, showDate, showTime, showTime, showTime};
        mResult = result;
    }

    public void showPicker() {
        new TimePickerBuilder(mContext, (date, v) -> {
            mStartDate = date;
            showEndPicker();
        }).setTitleText("开始时间").setType(mType).setRangDate(mRangeStart, Calendar.getInstance()).build().show();
    }

    private void showEndPicker() {
        Calendar start = Calendar.getInstance();
        start.setTime(mStartDate);
        new TimePickerBuilder(mContext, (date, v) -> mResult.onTimeResult(mStartDate, date,
                DateUtils.formatYMD(mStartDate), DateUtils.formatYMD(date)))
                .setTitleText("结束时间").setType(mType).setRangDate(start, Calendar.getInstance()).build().show();
    }
}

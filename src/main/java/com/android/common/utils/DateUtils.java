package com.android.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates as the back-end sends and takes them ("yyyy-MM-dd HH:mm:ss") and as the screens show
 * them. A null or unreadable date formats as "".
 */
public class DateUtils {

    public static final String YMD = "yyyy-MM-dd";
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatYMD(Date date) {
        return format(date, YMD);
    }

    public static String formatYMD(Long millis) {
        return millis == null ? "" : format(new Date(millis), YMD);
    }

    public static String formatYMD(long millis) {
        return format(new Date(millis), YMD);
    }

    /**
     * A day ("2024-05-01") read as a date; null when it is not one.
     */
    public static Date formatYMD(String day) {
        return parse(day, YMD);
    }

    public static String formatYMD2(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    public static String formatYMD2(long millis) {
        return formatYMD2(new Date(millis));
    }

    public static String formatYMD4(Date date) {
        return format(date, "yyyy.MM.dd");
    }

    public static String formatYM_CN(Date date) {
        return format(date, "yyyy年MM月");
    }

    /**
     * The hour the date is in, as a back-end time: "2024-05-01 10:00:00".
     */
    public static String formatYMDH(Date date) {
        return format(date, "yyyy-MM-dd HH:00:00");
    }

    public static String formatHm(Date date) {
        return format(date, "HH:mm");
    }

    public static String formatHMS(Date date) {
        return format(date, YMD_HMS);
    }

    public static String formatHMS(long millis) {
        return formatHMS(new Date(millis));
    }

    /**
     * A back-end time read as a date; null when it is not one.
     */
    public static Date formatHMS(String time) {
        return parse(time, YMD_HMS);
    }

    public static String formatHMS2(Long millis) {
        return millis == null ? "" : format(new Date(millis), "MM-dd HH:mm");
    }

    /**
     * The day of a back-end time as shown on coupons: "2024-05-01 10:00:00" gives "2024.05.01".
     */
    public static String formatHMS2YMD3(String time) {
        return formatYMD4(formatHMS(time));
    }

    /**
     * The milliseconds of a back-end time; null when it is not one.
     */
    public static Long toMillis(String time) {
        Date date = parse(time, YMD_HMS);
        if (date == null) {
            date = parse(time, YMD);
        }
        return date == null ? null : date.getTime();
    }

    public static long ymdToMillis(String day) {
        Date date = parse(day, YMD);
        return date == null ? 0 : date.getTime();
    }

    public static boolean isValidDate(String text, String pattern) {
        return parse(text, pattern) != null;
    }

    public static Date datePlus(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date datePlus(long millis, int days) {
        return datePlus(new Date(millis), days);
    }

    public static Date dateMonthPlus(long millis, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * The first moment of the month (1 to 12) as a back-end time: "2024-05-01 00:00:00".
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 0, 0, 0);
        return formatHMS(calendar.getTime());
    }

    /**
     * The last second of the month (1 to 12) as a back-end time: "2024-05-31 23:59:59".
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 23, 59, 59);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatHMS(calendar.getTime());
    }

    public static long getHourMillis(int hours) {
        return hours * HOUR;
    }

    /**
     * Whether at least interval milliseconds lie between the two times.
     */
    public static boolean isEnoughTime(long from, long to, long interval) {
        return to - from >= interval;
    }

    public static boolean isToday(long millis) {
        return formatYMD(millis).equals(formatYMD(System.currentTimeMillis()));
    }

    /**
     * The 48 half hours of a day: "00:00", "00:30" ... "23:30".
     */
    public static List<String> split48Time() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            list.add(String.format(Locale.CHINA, "%02d:%02d", i / 2, i % 2 * 30));
        }
        return list;
    }

    /**
     * end less start, both read with the pattern, in whole hours and the minutes left (both
     * negative when end is before start); null when either can't be read.
     */
    public static DiffDate dateDiff(String end, String start, String pattern) {
        Date endDate = parse(end, pattern);
        Date startDate = parse(start, pattern);
        if (endDate == null || startDate == null) {
            return null;
        }
        long diff = endDate.getTime() - startDate.getTime();
        return new DiffDate(diff / DAY, diff / HOUR, diff / 60000 % 60);
    }

    public static class DiffDate {
        private final long diffDay;
        private final long diffHour;
        private final long diffMinute;

        public DiffDate(long diffDay, long diffHour, long diffMinute) {
            this.diffDay = diffDay;
            this.diffHour = diffHour;
            this.diffMinute = diffMinute;
        }

        public long getDiffDay() {
            return diffDay;
        }

        public long getDiffHour() {
            return diffHour;
        }

        public long getDiffMinute() {
            return diffMinute;
        }
    }
}

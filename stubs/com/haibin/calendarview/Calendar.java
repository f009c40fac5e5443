// Stand-in for CalendarView (com.haibin.calendarview, not served here): one day of the calendar.
package com.haibin.calendarview;

/**
 * Unlike the library's Calendar, which compares by the yyyyMMdd string form, this stub compares
 * the packed number.
 */
public class Calendar implements Comparable<Calendar> {
    private int year;
    private int month;
    private int day;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        // Here the parts are unpadded and joined with dashes; CalendarView's own Calendar gives
        // yyyyMMdd, with month and day zero-padded.
        return year + "-" + month + "-" + day;
    }
}

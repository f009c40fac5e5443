/*
 * Serializable holder of store view counts, split by member versus tourist and by current day,
 * month, year and all-time total. Every count is a primitive int, so a count that is never set
 * reads as 0 rather than null. Each getter returns its field unchanged, and each setter stores its
 * value unchanged.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 门店浏览统计
 */
public class StoreViewsStatistic implements Serializable {
    /**
     * These are the member counts for the current day, month and year. Nothing here keeps day ≤
     * month ≤ year ≤ total, so values are stored exactly as given, even if they are inconsistent.
     */
    private int memberCurrDayBrowsingCount;
    private int memberCurrMonthBrowsingCount;
    private int memberCurrYearBrowsingCount;
    /**
     * The all-time member count is its own field, not a sum of the period counts above, so it must
     * be set separately.
     */
    private int totalMemberBrowsingCount;
    /**
     * The tourist fields mirror the member fields one for one, so a view showing both can pair
     * them by period.
     */
    private int touristCurrDayBrowsingCount;
    private int touristCurrMonthBrowsingCount;
    private int touristCurrYearBrowsingCount;
    /**
     * The all-time tourist count, like the member total, is set on its own and not derived from
     * the other counts.
     */
    private int totalTouristBrowsingCount;

    public int getMemberCurrDayBrowsingCount() {
        return memberCurrDayBrowsingCount;
    }

    public void setMemberCurrDayBrowsingCount(int memberCurrDayBrowsingCount) {
        this.memberCurrDayBrowsingCount = memberCurrDayBrowsingCount;
    }

    public int getMemberCurrMonthBrowsingCount() {
        return memberCurrMonthBrowsingCount;
    }

    public void setMemberCurrMonthBrowsingCount(int memberCurrMonthBrowsingCount) {
        this.memberCurrMonthBrowsingCount = memberCurrMonthBrowsingCount;
    }

    public int getMemberCurrYearBrowsingCount() {
        return memberCurrYearBrowsingCount;
    }

    public void setMemberCurrYearBrowsingCount(int memberCurrYearBrowsingCount) {
        this.memberCurrYearBrowsingCount = memberCurrYearBrowsingCount;
    }

    public int getTotalMemberBrowsingCount() {
        return totalMemberBrowsingCount;
    }

    public void setTotalMemberBrowsingCount(int totalMemberBrowsingCount) {
        this.totalMemberBrowsingCount = totalMemberBrowsingCount;
    }

    public int getTouristCurrDayBrowsingCount() {
        return touristCurrDayBrowsingCount;
    }

    public void setTouristCurrDayBrowsingCount(int touristCurrDayBrowsingCount) {
        this.touristCurrDayBrowsingCount = touristCurrDayBrowsingCount;
    }

    public int getTouristCurrMonthBrowsingCount() {
        return touristCurrMonthBrowsingCount;
    }

    public void setTouristCurrMonthBrowsingCount(int touristCurrMonthBrowsingCount) {
        this.touristCurrMonthBrowsingCount = touristCurrMonthBrowsingCount;
    }

    public int getTouristCurrYearBrowsingCount() {
        return touristCurrYearBrowsingCount;
    }

    public void setTouristCurrYearBrowsingCount(int touristCurrYearBrowsingCount) {
        this.touristCurrYearBrowsingCount = touristCurrYearBrowsingCount;
    }

    public int getTotalTouristBrowsingCount() {
        return totalTouristBrowsingCount;
    }

    public void setTotalTouristBrowsingCount(int totalTouristBrowsingCount) {
        this.totalTouristBrowsingCount = totalTouristBrowsingCount;
    }
}

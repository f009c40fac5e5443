/*
 * Groups four PromotionStatistics snapshots: current month, last month, today and yesterday. Any
 * of them is null if never set, so readers should check before reading order counts or amounts.
 */
package kt.model;

/**
 * 总赚钱订单数、预估赚钱
 */
public class StatisticsSummary {
    /**
     * 当月赚钱统计
     */
    public PromotionStatistics currentMonthStatistics;
    /**
     * 上月赚钱统计
     */
    public PromotionStatistics lastMonthStatistics;
    /**
     * 今日赚钱统计
     */
    public PromotionStatistics todayStatistics;
    /**
     * 昨日赚钱统计
     */
    public PromotionStatistics yesterdayStatistics;

    public PromotionStatistics getCurrentMonthStatistics() {
        return currentMonthStatistics;
    }

    public PromotionStatistics getLastMonthStatistics() {
        return lastMonthStatistics;
    }

    public PromotionStatistics getTodayStatistics() {
        return todayStatistics;
    }

    public PromotionStatistics getYesterdayStatistics() {
        return yesterdayStatistics;
    }
}

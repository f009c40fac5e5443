/*
 * Income overview holding total, today's and yesterday's income plus balance, all as ints. No unit
 * is stated, and nothing checks that the parts add up.
 */
package kt.model;

/**
 * 收入总览
 */
public class IncomeSummary {
    /**
     * 总收入
     */
    public int totalIncome;
    /**
     * 今日收入
     */
    public int todayTotalIncome;
    /**
     * 昨日收入
     */
    public int yesterdayTotalIncome;
    /**
     * 余额
     */
    public int balance;

    public int getBalance() {
        return balance;
    }

    public int getTodayTotalIncome() {
        return todayTotalIncome;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public int getYesterdayTotalIncome() {
        return yesterdayTotalIncome;
    }
}

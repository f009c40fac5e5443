/*
 * Holds one day's total for one kind of income, plus the date, symbol and title shown beside it.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * 某一天某类收益的合计; date、symbol、title 由页面填入
 */
public class SingleAssets {

    public BigDecimal income;
    public String date;
    public String symbol;
    public String title;

    /**
     * A missing income reads as zero, so a page can format or add it without a null check.
     */
    public BigDecimal getIncome() {
        return income == null ? BigDecimal.ZERO : income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

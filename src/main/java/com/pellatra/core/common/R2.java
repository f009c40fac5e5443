package com.pellatra.core.common;

/**
 * ButterKnife's copy of R for this library package: the same ids as R, as constants that
 * annotations can name (only the ids that the annotations name).
 */
public final class R2 {

    private R2() {
    }

    public static final class id {
        public static final int global_recyclerview = R.id.global_recyclerview;
        public static final int cash_cross = R.id.cash_cross;
        public static final int cash_goods = R.id.cash_goods;
        public static final int cash_profit_income = R.id.cash_profit_income;
        public static final int cash_promote = R.id.cash_promote;
        public static final int cash_red_package = R.id.cash_red_package;
        public static final int cash_small_change = R.id.cash_small_change;
        public static final int cash_store_offline = R.id.cash_store_offline;
        public static final int store_subsidy = R.id.store_subsidy;

        private id() {
        }
    }
}

/*
 * Holds one process-wide cashier cart in static fields that every screen shares. The picking
 * screen appends goods and their ids here, and the desk screen reads the list and the cached
 * totals. The totals are not kept up to date by the list itself; they are recomputed only when
 * calculateTotalData runs, which addAllGoods calls.
 */
package com.talrovan.cash.register.cashier.desk;

import com.android.common.utils.BigDecimalUtils;
import com.talrovan.cash.register.bean.CashierGoods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银台数据
 */
public class CashierDestHelper {

    /**
     * These cached totals go stale if goods are edited in mGoods directly, until
     * calculateTotalData is called.
     */
    public static BigDecimal mTotalPrice = new BigDecimal("0.00");
    public static int mTotalGoodsCount;

    public static List<CashierGoods> mGoods = new ArrayList<>();
    /**
     * Goods ids already in the cart. addAllGoods does not fill this list; callers add ids
     * themselves, as SelectCashierGoodsActivity.onViewClick does.
     */
    public static List<Long> ids = new ArrayList<>();

    public static List<CashierGoods> getData() {
        // Returns the shared list itself, so changes made by the caller change the cart.
        return mGoods;
    }

    /**
     * 重置
     */
    public static void reset() {
        mTotalPrice = new BigDecimal("0.00");
        mTotalGoodsCount = 0;
        mGoods.clear();
        ids.clear();
    }

    /**
     * 添加集合
     *
     * @param goods 商品
     */
    public static void addAllGoods(List<CashierGoods> goods) {
        mGoods.addAll(goods);
        calculateTotalData();
    }

    /**
     * 商品种数
     *
     * @return 大小
     */
    public static int goodsCount() {
        return mGoods.size();
    }

    /**
     * 商品计算结果
     */
    public static void calculateTotalData() {
        // Rebuilds both totals from scratch. Example: lines with count 2 and total 10.00, and
        // count 1 and total 3.50, give a count of 3 and a price of 13.50.
        mTotalPrice = new BigDecimal("0.00");
        mTotalGoodsCount = 0;
        for (CashierGoods good : mGoods) {
            mTotalGoodsCount += good.getCount();
            mTotalPrice = BigDecimalUtils.add(mTotalPrice, good.getTotalPrice());
        }
    }

    /**
     * @return 商品数量
     */
    public static int getTotalGoodsCount() {
        return mTotalGoodsCount;
    }


    /**
     * @return 总价
     */
    public static BigDecimal getTotalPrice() {
        return mTotalPrice;
    }
}

/*
 * Holds the checkout cart as static state shared by every screen in the process, together with
 * cached totals. The totals change only in calculateTotalData and reset, so callers that edit
 * lines must call calculateTotalData before reading the totals; addAllGoods does this for them.
 * For example, lines with counts 2 and 3 and line totals 4.00 and 1.50 give 5 items and 5.50.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

import com.android.common.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.bean.CashierGoods;

/**
 * - CashierDeskActivity的Helper
 */

public class CashierDestHelper {

    /**
     * Starts as a two-decimal zero, so an empty cart shows 0.00.
     */
    public static BigDecimal mTotalPrice = new BigDecimal("0.00");
    public static int mTotalGoodsCount;
    public static List<CashierGoods> mGoods = new ArrayList<>();
    //用于存储添加商品的id
    public static List<Long> ids = new ArrayList<>();

    public static List<CashierGoods> getData() {
        return mGoods;
    }

    /**
     * Clears the goods, the ids and both totals together.
     */
    public static void reset() {
        mTotalPrice = new BigDecimal("0.00");
        mTotalGoodsCount = 0;
        mGoods.clear();
        ids.clear();
    }

    public static void addAllGoods(List<CashierGoods> goods) {
        mGoods.addAll(goods);
        calculateTotalData();
    }

    public static int goodsCount() {
        return mGoods.size();
    }

    public static void calculateTotalData() {
        // Totals restart from zero on each call, so calling it twice never counts a line twice.
        mTotalPrice = new BigDecimal("0.00");
        mTotalGoodsCount = 0;
        for (final CashierGoods data : mGoods) {
            mTotalGoodsCount += data.getCount();
            mTotalPrice = BigDecimalUtils.add(mTotalPrice, data.getTotalPrice());
        }
    }

    public static int getTotalGoodsCount() {
        return mTotalGoodsCount;
    }

    public static BigDecimal getTotalPrice() {
        return mTotalPrice;
    }
}

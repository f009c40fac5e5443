/*
 * Callbacks the log presenters use to deliver a page of IntegralLog rows with totals, or an error
 * hint.
 */
package net.lanroto.app.store.wallet.income;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.bean.IntegralLog;

public interface IIntegralLogView extends RetrofitBaseV {
    /**
     * The non-statistic presenters always pass 0 and BigDecimal.ZERO for the last two arguments.
     */
    void onIntegralLog(List<IntegralLog> list, int totalCount, BigDecimal collectInfo);

    void onIntegralLogFail(String error);
}

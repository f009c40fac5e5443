/*
 * Callback contract for a logistics screen: one method receives the tracking entries and the other
 * receives an error message.
 */
package net.lanroto.app.store.logistic;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import net.lanroto.app.store.bean.LogisticsCotent;

public interface ILogisticsView extends RetrofitBaseV {
    void onLogisticsDetail(List<LogisticsCotent> mLogInfos);
    void onLogisticsErr(String msg);
}

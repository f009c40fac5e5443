/*
 * Callbacks for shipping companies: the list on success, a message on failure.
 */
package company.business.api.common.logistics;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.ShipCompany;

import java.util.List;

/**
 * 物流公司列表
 */
public interface ILogisticsView extends RetrofitBaseV {
    void onLogisticsList(List<ShipCompany> list);

    void onLogisticsFail(String msg);
}

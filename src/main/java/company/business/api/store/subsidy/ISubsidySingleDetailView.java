/*
 * View callbacks for subsidy detail records: the page's SubsidySingleDetail list, which may be
 * null, or a failure message.
 */
package company.business.api.store.subsidy;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.SubsidySingleDetail;

import java.util.List;

public interface ISubsidySingleDetailView extends RetrofitBaseV {

    void onSubsidySingleDetail(List<SubsidySingleDetail> records);

    void onSubsidySingleDetailFail(String msg);
}

package company.business.api.store.subsidy;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.StoreSubsidyInfo;

/**
 * Info of a subsidy; the tag names the presenter that answered.
 */
public interface IStoreSubsidyInfoView extends RetrofitBaseV {

    void onStoreSubsidyInfo(String tag, StoreSubsidyInfo info);

    void onStoreSubsidyInfoFail(String tag, String msg);
}

/*
 * Requests the list of upgrade price options from userservice/upLevelInfo through UserApi and
 * passes the list, or the failure message, to an IUpgradePriceView. The String parameter goes
 * unused because getUpgradeInfo takes no arguments. The list is forwarded unchanged, so the view
 * may receive null or an empty list.
 */
package company.business.api.user.upgrade;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.UpgradeInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:升级的价格
 */
public class UpgradePricePresenter extends RetrofitBaseP<UserApi, String, List<UpgradeInfo>> {

    public IUpgradePriceView iUpgradePriceView;

    public UpgradePricePresenter(IUpgradePriceView iUpgradePriceView) {
        super(iUpgradePriceView);
        this.iUpgradePriceView = iUpgradePriceView;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public String apiUrl() {
        return "userservice/upLevelInfo";
    }

    @Override
    public Observable<BaseEntity<List<UpgradeInfo>>> requestApi(@NonNull UserApi retrofitBaseApi, String params) {
        // params is ignored, so any value, including null, produces the same request.
        return retrofitBaseApi.getUpgradeInfo();
    }

    @Override
    public void onCodeSuccess(String errorCode, List<UpgradeInfo> result, String msg) {
        // There is no null fallback here, unlike the single-object presenters, so the view decides
        // what an absent list means.
        iUpgradePriceView.onUpgradePrice(result);


    }

    @Override
    public void onCodeFailure(String msg) {
        // The failure goes straight to the view without calling super.onCodeFailure.
        iUpgradePriceView.onUpgradePriceFail(msg);
    }


    public interface IUpgradePriceView extends RetrofitBaseV {

        /**
         * 获取到升级的价格信息
         *
         * @param upgradeInfoList
         */
        void onUpgradePrice(List<UpgradeInfo> upgradeInfoList);

        /**
         * 获取升级的价格信息失败
         *
         * @param msg
         */
        void onUpgradePriceFail(String msg);
    }

}

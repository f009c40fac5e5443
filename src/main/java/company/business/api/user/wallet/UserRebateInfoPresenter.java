/*
 * Loads the user's rebate account details from userrebateaccount/info through WalletApi and passes
 * them to an IUserRebateInfoView, putting an empty UserRebateInfo in place of a null body. No
 * request data is sent. No failure hook is overridden, so a failure code gets only RetrofitBaseP's
 * default handling, and the view interface declares no failure callback of its own.
 */
package company.business.api.user.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserRebateInfo;

import io.reactivex.Observable;

/**
 * Describe:获取用户分销提现信息
 */
public class UserRebateInfoPresenter extends RetrofitBaseP<WalletApi, String, UserRebateInfo> {


    public IUserRebateInfoView iUserRebateInfoView;

    public UserRebateInfoPresenter(IUserRebateInfoView iUserRebateInfoView) {
        super(iUserRebateInfoView);
        this.iUserRebateInfoView = iUserRebateInfoView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public String apiUrl() {
        return "userrebateaccount/info";
    }

    @Override
    public Observable<BaseEntity<UserRebateInfo>> requestApi(@NonNull WalletApi retrofitBaseApi, String params) {
        // params is ignored.
        return retrofitBaseApi.userRebateInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, UserRebateInfo result, String msg) {
        if(result==null) result=new UserRebateInfo();
        // This path always gives the view a non-null object.
        iUserRebateInfoView.onUserRebateInfo(result);
    }

    /**
     * 获取用户分销提现信息
     */
    public interface IUserRebateInfoView extends RetrofitBaseV {
        void onUserRebateInfo(UserRebateInfo result);

    }
}

/*
 * Sends the group-fee transfer request. It supplies SimpleOkPresenter with the transfer API class,
 * the call to make and the path, and it adds no result handling of its own, so any reaction to the
 * outcome comes from the base class and the IOkBaseView passed in.
 */
package company.business.api.spellpurchase.mall.transfer;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseTransferApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 拼购费用转账
 */
public class SpellPurchaseTransferPresenter extends SimpleOkPresenter<SpellPurchaseTransferApi, GlobalReq> {

    public SpellPurchaseTransferPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseTransferApi> apiService() {
        return SpellPurchaseTransferApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseTransferApi api, GlobalReq globalReq) {
        // The GlobalReq goes to the API unchanged, and the declared response data is a plain
        // String.
        return api.spellPurchaseTransfer(globalReq);
    }

    @Override
    public String apiUrl() {
        return "usergroupwallet/groupFeeTrans";
    }
}

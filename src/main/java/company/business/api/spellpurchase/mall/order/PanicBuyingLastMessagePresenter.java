/*
 * Loads the latest panic-buying messages and passes their list to a view. The presenter gives its
 * base class the API interface, a call that takes no arguments and a path. On a successful code it
 * unwraps the page and calls the view's single callback. The String request type is part of the
 * base contract, but requestApi ignores it.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.PanicBuyingMsg;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

public class PanicBuyingLastMessagePresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, String
        , BasePageV2<PanicBuyingMsg>> {
    public interface IPanicBuyingLastMessageView extends RetrofitBaseV{
        void onPanicBuyingLastMessage(List<PanicBuyingMsg> messages);
    }

    /**
     * Kept as the narrower view type so its callback can be called without a cast; the same object
     * is also handed to super.
     */
    public IPanicBuyingLastMessageView iPanicBuyingLastMessageView;
    public PanicBuyingLastMessagePresenter(IPanicBuyingLastMessageView iPanicBuyingLastMessageView) {
        super(iPanicBuyingLastMessageView);
        this.iPanicBuyingLastMessageView = iPanicBuyingLastMessageView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<PanicBuyingMsg>>> requestApi(@NonNull SpellPurchaseMallOrderApi api, String request) {
        // The request argument is not forwarded, because panicBuyingLastMessage takes no
        // parameters.
        return api.panicBuyingLastMessage();
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<PanicBuyingMsg> response, String msg) {
        // A null page is replaced with an empty one so that getList is never called on null.
        if(null == response){
            response = new BasePageV2<>();
        }
        iPanicBuyingLastMessageView.onPanicBuyingLastMessage(response.getList());
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/getGroupGoodsConsumer";
    }
}

/*
 * Sends a group-buying order form to the receipt endpoint and reports the outcome to an
 * IOkBaseView through onResult, tagging each call with this class's simple name as the key. On
 * success, the returned list of order goods is serialized to JSON with GsonUtil and passed with
 * true. A code failure passes the apiUrl string, and a transport failure passes a fixed
 * server-connection-failed message; both pass false, and both run the superclass handling first.
 */
package net.lanroto.app.store.group.buying.acceptance;

import com.android.http.BaseEntity;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;

public class StoreConfirmUserReceiptGoodsPresenter extends RetrofitBaseP<GroupBuyingApi, GroupBuyingOrderForm, List<GroupBuyingOrderGoods>> {
    /**
     * A typed copy of the view, so the result hooks below can call onResult.
     */
    public IOkBaseView iOkBaseView;

    public StoreConfirmUserReceiptGoodsPresenter(IOkBaseView view) {
        super(view);
        iOkBaseView = view;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GroupBuyingOrderGoods>>> requestApi(GroupBuyingApi api, GroupBuyingOrderForm req) {
        return api.storeConfirmUserReceiptGoods(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<GroupBuyingOrderGoods> data, String msg) {
        // The goods reach the view only as a JSON string, so the receiver must parse them back
        // into GroupBuyingOrderGoods, as the result activity does.
        iOkBaseView.onResult(StoreConfirmUserReceiptGoodsPresenter.class.getSimpleName(), GsonUtil.jsonString(data), true);
    }

    @Override
    public void onCodeFailure(String apiUrl) {
        super.onCodeFailure(apiUrl);
        // The apiUrl argument itself becomes the result text.
        iOkBaseView.onResult(StoreConfirmUserReceiptGoodsPresenter.class.getSimpleName(), apiUrl, false);
    }

    @Override
    public void onFailure(Throwable e, boolean netWorkError) {
        super.onFailure(e, netWorkError);
        // Every transport error gives the same message; e and netWorkError are not passed to the
        // view.
        iOkBaseView.onResult(StoreConfirmUserReceiptGoodsPresenter.class.getSimpleName(), "服务器连接失败", false);
    }

    @Override
    public String apiUrl() {
        return "groupbuyorderform/receipt";
    }
}

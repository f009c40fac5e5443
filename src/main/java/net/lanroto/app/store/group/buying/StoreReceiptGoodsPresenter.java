/*
 * Sends a campaign entity, built by the activity with only its id set, to
 * GroupBuyingApi.storeReceiptGoods to confirm that the goods reached the store. Its path is
 * "groupbuyinglist/merchantReceipt".
 */
package net.lanroto.app.store.group.buying;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingList;

/**
 * 行货到达门店，确认
 */
public class StoreReceiptGoodsPresenter extends SimpleOkPresenter<GroupBuyingApi, GroupBuyingList> {

    /**
     * The activity passes itself, since it implements IOkBaseView.
     */
    public StoreReceiptGoodsPresenter(IOkBaseView baseView) {
        super(baseView);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi service, GroupBuyingList params) {
        return service.storeReceiptGoods(params);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/merchantReceipt";
    }

}

/*
 * Callbacks for a store VIP card list request: the cards on success, a message on failure.
 */
package company.business.api.store.vip.card;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.StoreVipCard;

import java.util.List;

public interface IStoreVipCardListView extends RetrofitBaseV {

    void onStoreVipCardList(List<StoreVipCard> list);

    void onStoreVipCardListFail(String message);
}

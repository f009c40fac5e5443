/*
 * Callbacks that GetGroupBuyingGoodsPresenter uses to deliver a loaded goods list or a failure
 * message to its view.
 */
package company.business.api.spellpurchase.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;

import java.util.List;

@Deprecated
public interface IGroupBuyingGoodsView extends RetrofitBaseV {

    void onGroupBuyGoods(List<GroupBuyingGoods> groupBuyingGoodsList);

    void onGroupBuyGoodsFail(String message);

}

/*
 * Declares the Retrofit service that POSTs a GroupBuyGoodsPageRequest as the request body to the
 * group-buying goods path. It returns a paged list of GroupBuyingGoods wrapped in BaseEntity, and
 * GetGroupBuyingGoodsPresenter calls it.
 */
package company.business.api.spellpurchase.api;

import com.android.http.BaseEntity;

import company.business.api.spellpurchase.SpellPurchaseConstants;
import company.business.api.spellpurchase.bean.GroupBuyGoodsPageRequest;
import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface GroupBuyingApi {

    @POST(SpellPurchaseConstants.GET_GROUP_BUYING_GOODS)
    Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>> getGroupBuyingGoods
            (@Body GroupBuyGoodsPageRequest pageRequest);
}

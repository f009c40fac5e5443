/*
 * Changes an existing cart entry by sending a SpellPurchaseMallShopCart to updateCart on
 * SpellPurchaseShopCartApi. Only the request is defined here, and all reply handling is inherited
 * from SimpleOkPresenter.
 */
package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallShopCart;

import io.reactivex.Observable;

public class SpellPurchaseCartUpdatePresenter extends SimpleOkPresenter<SpellPurchaseShopCartApi, SpellPurchaseMallShopCart> {
    public SpellPurchaseCartUpdatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "goodscart/updateCart";
    }

    @Override
    public Class<SpellPurchaseShopCartApi> apiService() {
        return SpellPurchaseShopCartApi.class;
    }

    /**
     * The entry object is sent as given, so the caller decides which fields carry the change.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, SpellPurchaseMallShopCart shopCart) {
        return shopCartApi.updateCart(shopCart);
    }
}

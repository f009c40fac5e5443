/*
 * Fetches the cart goods count and hands a ShopCartCount to ISpellPurchaseShopCartGoodsCountView.
 * The request takes no input and goes through getCartGoodsCount. The path string points to
 * mallproductcart, not to the goodscart paths the other cart presenters use.
 */
package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;
import company.business.api.spellpurchase.mall.bean.ShopCartCount;

import io.reactivex.Observable;

public class SpellPurchaseShopCartGoodsCountPresenter extends RetrofitBaseP<SpellPurchaseShopCartApi, String, ShopCartCount> {

    /**
     * The only callback here is for success. No onCodeFailure override exists, so failures stay
     * with RetrofitBaseP.
     */
    public interface ISpellPurchaseShopCartGoodsCountView extends RetrofitBaseV {
        void onCartCount(ShopCartCount data);
    }

    public ISpellPurchaseShopCartGoodsCountView iSpellPurchaseShopCartGoodsCountView;

    public SpellPurchaseShopCartGoodsCountPresenter(ISpellPurchaseShopCartGoodsCountView iSpellPurchaseShopCartGoodsCountView) {
        super(iSpellPurchaseShopCartGoodsCountView);
        this.iSpellPurchaseShopCartGoodsCountView = iSpellPurchaseShopCartGoodsCountView;
    }

    @Override
    public String apiUrl() {
        return "mallproductcart/productGoodsCountNew";
    }

    @Override
    public Class<SpellPurchaseShopCartApi> apiService() {
        return SpellPurchaseShopCartApi.class;
    }

    /**
     * The String argument is unused because getCartGoodsCount takes no parameters.
     */
    @Override
    public Observable<BaseEntity<ShopCartCount>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, String s) {
        return shopCartApi.getCartGoodsCount();
    }

    /**
     * When the reply has no payload, the code substitutes a freshly constructed ShopCartCount.
     * This means onCartCount is never handed null from this method, and a view can read fields
     * without a null check. The empty object holds whatever the ShopCartCount constructor sets.
     */
    @Override
    public void onCodeSuccess(String apiUrl, ShopCartCount data, String msg) {
        if (data == null) {
            data = new ShopCartCount();
        }
        iSpellPurchaseShopCartGoodsCountView.onCartCount(data);
    }
}

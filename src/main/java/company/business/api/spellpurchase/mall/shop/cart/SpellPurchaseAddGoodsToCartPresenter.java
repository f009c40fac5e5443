package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallShopCart;

import io.reactivex.Observable;

/**
 * 设置加入购物车
 */
public class SpellPurchaseAddGoodsToCartPresenter extends RetrofitBaseP<SpellPurchaseShopCartApi, SpellPurchaseMallShopCart, String> {
    /**
     * Callbacks for the add-to-cart request. The first one receives the String payload of a
     * successful reply, and the second one receives the failure message.
     */
    public interface ISpellPurchaseAddGoodsToCartView extends RetrofitBaseV {
        void onAddGoodsToCartSuccess(String data);

        void addToCartErr(String data);
    }

    /**
     * Holds the same view that was given to super, kept with its narrower type so that both
     * callbacks can be reached.
     */
    public ISpellPurchaseAddGoodsToCartView iSpellPurchaseAddGoodsToCartView;

    public SpellPurchaseAddGoodsToCartPresenter(ISpellPurchaseAddGoodsToCartView iSpellPurchaseAddGoodsToCartView) {
        super(iSpellPurchaseAddGoodsToCartView);
        this.iSpellPurchaseAddGoodsToCartView = iSpellPurchaseAddGoodsToCartView;
    }

    @Override
    public String apiUrl() {
        return "goodscart/save";
    }

    @Override
    public Class<SpellPurchaseShopCartApi> apiService() {
        return SpellPurchaseShopCartApi.class;
    }

    /**
     * Here the request parameter is the cart entry to add and the result is a String, which is the
     * reverse of the list presenters where the parameter is a String.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, SpellPurchaseMallShopCart shopCart) {
        return shopCartApi.addGoodsToCart(shopCart);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        iSpellPurchaseAddGoodsToCartView.onAddGoodsToCartSuccess(data);
    }

    /**
     * This override sends failures to addToCartErr, so the view gets a dedicated error callback
     * instead of relying only on whatever RetrofitBaseP does by default.
     */
    @Override
    public void onCodeFailure(String message) {
        iSpellPurchaseAddGoodsToCartView.addToCartErr(message);
    }
}

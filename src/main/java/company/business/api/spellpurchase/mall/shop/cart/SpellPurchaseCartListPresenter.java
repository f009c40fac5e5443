/*
 * Loads the user's cart as a list of SpellPurchaseMallShopCart entries through shopCartList. It
 * shares the getUserCart path string with SpellPurchaseCartListNewPresenter, but this class
 * decodes a List instead of a ShopCartV2. Results and errors go to ISpellPurchaseMallCartView.
 */
package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallShopCart;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取购物车商品列表
 */
public class SpellPurchaseCartListPresenter extends RetrofitBaseP<SpellPurchaseShopCartApi, String, List<SpellPurchaseMallShopCart>> {

    /**
     * Holds the same view that was given to super, kept with its ISpellPurchaseMallCartView type
     * for the two callbacks below.
     */
    public ISpellPurchaseMallCartView iCartListView;


    public SpellPurchaseCartListPresenter(ISpellPurchaseMallCartView iCartListView) {
        super(iCartListView);
        this.iCartListView = iCartListView;
    }

    @Override
    public String apiUrl() {
        return "goodscart/getUserCart";
    }

    @Override
    public Class<SpellPurchaseShopCartApi> apiService() {
        return SpellPurchaseShopCartApi.class;
    }

    /**
     * The String argument is ignored because shopCartList takes no parameters.
     */
    @Override
    public Observable<BaseEntity<List<SpellPurchaseMallShopCart>>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, String s) {
        return shopCartApi.shopCartList();
    }

    /**
     * The list is forwarded without any check for null or empty.
     */
    @Override
    public void onCodeSuccess(String apiUrl, List<SpellPurchaseMallShopCart> data, String msg) {
        iCartListView.onCartList(data);
    }

    @Override
    public void onCodeFailure(String message) {
        iCartListView.onCartListErr(message);
    }
}

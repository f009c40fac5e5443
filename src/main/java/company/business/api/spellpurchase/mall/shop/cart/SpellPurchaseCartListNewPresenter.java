/*
 * Loads the user's cart as a single ShopCartV2 object. The request goes through shopCartListV2 on
 * SpellPurchaseShopCartApi and uses the same getUserCart path string as
 * SpellPurchaseCartListPresenter. Success and failure are each routed to their own method on
 * ISpellPurchaseMallCartNewView.
 */
package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;
import company.business.api.spellpurchase.mall.bean.ShopCartV2;

import io.reactivex.Observable;

public class SpellPurchaseCartListNewPresenter extends RetrofitBaseP<SpellPurchaseShopCartApi, String, ShopCartV2> {
    /**
     * The view contract for this presenter, defining one callback for the loaded cart and one for
     * the error message.
     */
    public interface ISpellPurchaseMallCartNewView extends RetrofitBaseV {
        void onCartList(ShopCartV2 data);

        void onCartListErr(String message);
    }

    /**
     * Holds the same view that was given to super, kept with its narrower type so that onCartList
     * and onCartListErr can be called.
     */
    public ISpellPurchaseMallCartNewView cartNewView;


    public SpellPurchaseCartListNewPresenter(ISpellPurchaseMallCartNewView cartNewView) {
        super(cartNewView);
        this.cartNewView = cartNewView;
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
     * The String parameter is unused because shopCartListV2 takes no argument. Only the Retrofit
     * method called here differs from the list presenter, which shares the same path string.
     */
    @Override
    public Observable<BaseEntity<ShopCartV2>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, String s) {
        return shopCartApi.shopCartListV2();
    }

    @Override
    public void onCodeSuccess(String apiUrl, ShopCartV2 data, String msg) {
        cartNewView.onCartList(data);
    }

    /**
     * The failure message is passed to onCartListErr unchanged.
     */
    @Override
    public void onCodeFailure(String message) {
        cartNewView.onCartListErr(message);
    }

}

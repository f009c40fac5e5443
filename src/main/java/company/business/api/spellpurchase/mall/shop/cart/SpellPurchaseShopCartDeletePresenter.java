/*
 * Removes cart entries by passing a single String of ids to deleteCartList on
 * SpellPurchaseShopCartApi. Replies are handled by inherited SimpleOkPresenter code.
 */
package company.business.api.spellpurchase.mall.shop.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseShopCartApi;

import io.reactivex.Observable;

public class SpellPurchaseShopCartDeletePresenter extends SimpleOkPresenter<SpellPurchaseShopCartApi, String> {
    public SpellPurchaseShopCartDeletePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "goodscart/delete";
    }

    @Override
    public Class<SpellPurchaseShopCartApi> apiService() {
        return SpellPurchaseShopCartApi.class;
    }

    /**
     * The ids String is forwarded unchanged, so the caller must build it in whatever form
     * deleteCartList expects.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseShopCartApi shopCartApi, String ids) {
        return shopCartApi.deleteCartList(ids);
    }
}

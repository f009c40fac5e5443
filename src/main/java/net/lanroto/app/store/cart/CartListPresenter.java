/*
 * Loads the cart's store groups as a list of GoodsCartShow and hands them to ICartListView through
 * the RetrofitBaseP base. The overrides give the base the ShoppingCartApi type, the
 * shoppingCartList call and a URL string. On success the result list goes to onCartList, and on
 * failure the message goes to onCartListErr.
 */
package net.lanroto.app.store.cart;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.ShoppingCartApi;
import net.lanroto.app.store.bean.ex.GoodsCartShow;

public class CartListPresenter extends RetrofitBaseP<ShoppingCartApi, String, List<GoodsCartShow>> {

    public ICartListView iCartListView;

    public interface ICartListView extends RetrofitBaseV {

        void onCartList(List<GoodsCartShow> result);

        void onCartListErr(String msg);
    }

    public CartListPresenter(ICartListView iCartListView) {
        super(iCartListView);
        this.iCartListView = iCartListView;
    }

    @Override
    public Class<ShoppingCartApi> apiService() {
        return ShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GoodsCartShow>>> requestApi(ShoppingCartApi Api, String s) {
        // The String input is ignored, because the list call takes no arguments.
        return Api.shoppingCartList();
    }

    @Override
    public void onCodeSuccess(String code, List<GoodsCartShow> result, String msg) {
        iCartListView.onCartList(result);
    }

    @Override
    public void onCodeFailure(String message) {
        iCartListView.onCartListErr(message);
    }

    @Override
    public String apiUrl() {
        return "goodscart/list";
    }

}

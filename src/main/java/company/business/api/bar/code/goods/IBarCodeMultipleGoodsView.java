/*
 * Callbacks for a lookup that can match several goods; success receives the list type that
 * queryGoodsByCodeNew yields.
 */
package company.business.api.bar.code.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

public interface IBarCodeMultipleGoodsView extends RetrofitBaseV {

    void onMultipleBarCodeGoods(List<BarCodeGoods> goods);

    void onMultipleBarCodeGoodsFail(String msg);
}

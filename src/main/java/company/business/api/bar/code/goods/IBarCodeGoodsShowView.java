/*
 * Callbacks for the store-wide goods listing; success receives the same list type that
 * goodsListAll yields, and failure receives a message.
 */
package company.business.api.bar.code.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeAllGoodsResponse;

import java.util.List;

public interface IBarCodeGoodsShowView extends RetrofitBaseV {

    void onBarCodeGoodsShow(List<BarCodeAllGoodsResponse> goods);

    void onBarCodeGoodsShowFail(String msg);
}

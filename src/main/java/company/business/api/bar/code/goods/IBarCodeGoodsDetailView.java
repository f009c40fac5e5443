/*
 * View callbacks for a single bar-code goods lookup: one passes the goods, the other a failure
 * message.
 */
package company.business.api.bar.code.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeGoods;

public interface IBarCodeGoodsDetailView extends RetrofitBaseV {

    void onBarCodeGoods(BarCodeGoods goods);

    void onBarCodeGoodsFail(String msg);
}

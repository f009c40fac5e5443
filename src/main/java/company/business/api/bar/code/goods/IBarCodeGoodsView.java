/*
 * Callbacks for the paged goods list; success passes the whole BasePageV2, so the view gets the
 * page wrapper rather than a bare list.
 */
package company.business.api.bar.code.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.base.bean.BasePageV2;

public interface IBarCodeGoodsView extends RetrofitBaseV {

    void onBarCodeGoods(BasePageV2<BarCodeGoods> goods);

    void onBarCodeGoodsFail(String msg);
}

/*
 * Callbacks for the goods list presenters: one for a loaded page, one for an error message.
 */
package net.lanroto.app.store.goods;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;

public interface IGoodsListView extends RetrofitBaseV {

    void onGoodsList(BasePageV2<Goods> page);

    void onGoodsListErr(String msg);
}

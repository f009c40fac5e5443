/*
 * Callbacks for visited stores: a plain list on success, although userStoreFootprint answers with
 * a BasePageV2 page; failure receives a message.
 */
package company.business.api.common.footprint;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.StoreFootprint;

import java.util.List;

/**
 * 用户浏览过的店铺
 */
public interface IStoreFootprintView extends RetrofitBaseV {

    void onStoreFootprint(List<StoreFootprint> footprints);

    void onStoreFootprintFail(String msg);
}

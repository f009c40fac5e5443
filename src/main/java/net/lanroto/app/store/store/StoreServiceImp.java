/*
 * Store-side IStoreService registered under an ARouter path so other modules can reach it by
 * route. getMyStoreInfo starts a presenter that reports the merchant's own store info to the
 * caller's view, and cacheStoreInfo hands given info to StoreCache; init does nothing.
 */
package net.lanroto.app.store.store;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.arouter.service.IStoreService;

import company.business.api.store.GetMyStoreInfoPresenter;
import company.business.api.store.IStoreInfoView;
import company.business.base.bean.StoreInfo;

import net.lanroto.app.store.cache.StoreCache;

/**
 * 商家端的实现
 */
@Route(path = "/StoreClient/storeService")
public class StoreServiceImp implements IStoreService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void getMyStoreInfo(IStoreInfoView iv) {
        new GetMyStoreInfoPresenter(iv).request();
    }

    @Override
    public void cacheStoreInfo(StoreInfo storeInfo) {
        StoreCache.save(storeInfo);
    }
}

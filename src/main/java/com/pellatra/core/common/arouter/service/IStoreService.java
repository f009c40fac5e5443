/*
 * Declares the store calls a module gets through ARouter: one loads the current store's info into
 * a view, the other keeps a given store info.
 */
package com.pellatra.core.common.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import company.business.api.store.IStoreInfoView;
import company.business.base.bean.StoreInfo;

/**
 * 门店服务(由商家端实现，通过路由获取)
 */
public interface IStoreService extends IProvider {

    void getMyStoreInfo(IStoreInfoView iv);

    void cacheStoreInfo(StoreInfo storeInfo);
}

package com.pellatra.core.common.store.detail;

/**
 * 线下门店详情: the store passed as "store_id", shown as its detail screen shows it.
 */
public class OfflineStoreDetailActivity extends StoreDetailActivity {
}

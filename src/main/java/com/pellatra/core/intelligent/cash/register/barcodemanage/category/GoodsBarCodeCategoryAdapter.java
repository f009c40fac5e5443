/*
 * Reuses GoodsBarCodeCategory2Adapter unchanged under this package, so bar-code category lists
 * here look the same as the category list on the goods picker.
 */
package com.pellatra.core.intelligent.cash.register.barcodemanage.category;

import androidx.annotation.Nullable;

import com.talrovan.cash.register.barcodemanage.goods.choose.GoodsBarCodeCategory2Adapter;

import company.business.api.bar.code.bean.BarCodeCategory;

import java.util.List;

/**
 * 条码商品分类列表，与选择商品页的分类列表相同
 */
public class GoodsBarCodeCategoryAdapter extends GoodsBarCodeCategory2Adapter {

    public GoodsBarCodeCategoryAdapter(@Nullable List<BarCodeCategory> data) {
        // The list may be null and is passed straight to the parent.
        super(data);
    }
}

package com.talrovan.cash.register.barcodemanage.category;

import android.os.Bundle;

/**
 * The category page of the cash register home's bar-code management (com.talrovan
 * BarCodeManageActivity names it here); the first commit holds the page itself in
 * net.lanroto.app.store.intelligent.cash.register.barcodemanage.category, whose views and
 * listener it has.
 */
public class BarCodeCategoryManageFragment
        extends net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.BarCodeCategoryManageFragment {

    public static BarCodeCategoryManageFragment newInstance() {
        BarCodeCategoryManageFragment fragment = new BarCodeCategoryManageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

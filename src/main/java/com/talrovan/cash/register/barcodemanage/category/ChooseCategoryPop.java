package com.talrovan.cash.register.barcodemanage.category;

import android.content.Context;

/**
 * The category picker of com.talrovan BarCodeEditGoodsActivity; the first commit holds the
 * picker in net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.
 */
public class ChooseCategoryPop
        extends net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.ChooseCategoryPop {

    public ChooseCategoryPop(Context context, ChooseCategoryListener listener) {
        super(context, listener);
    }
}

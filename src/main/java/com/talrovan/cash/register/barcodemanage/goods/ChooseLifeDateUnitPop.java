package com.talrovan.cash.register.barcodemanage.goods;

import android.content.Context;

/**
 * The shelf-life unit picker of com.talrovan BarCodeEditGoodsActivity; the first commit holds the
 * picker in net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.
 */
public class ChooseLifeDateUnitPop
        extends net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.ChooseLifeDateUnitPop {

    public ChooseLifeDateUnitPop(Context context, ChooseDateUnitListener listener) {
        super(context, listener);
    }
}

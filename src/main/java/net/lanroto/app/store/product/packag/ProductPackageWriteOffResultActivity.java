package net.lanroto.app.store.product.packag;

import android.app.Activity;

/**
 * 套餐核销结果
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class ProductPackageWriteOffResultActivity extends Activity {
}

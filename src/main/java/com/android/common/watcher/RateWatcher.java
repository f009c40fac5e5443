package com.android.common.watcher;

import android.widget.EditText;

/**
 * Keeps a field to a rate with at most the given number of decimals.
 */
public class RateWatcher extends PriceWatcher {

    public RateWatcher(EditText editText, int decimals) {
        super(editText, decimals);
    }
}

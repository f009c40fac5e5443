package com.android.common.watcher;

import android.text.Editable;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Keeps a field to a discount rate: a number from 0 to 1 (0.85 is 15% off) with two decimals at
 * most; a larger number becomes 1.
 */
public class DiscountWatcher extends PriceWatcher {

    public DiscountWatcher(EditText editText) {
        super(editText, 2);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String text = s.toString();
        if (text.isEmpty() || ".".equals(text)) {
            return;
        }
        try {
            if (new BigDecimal(text).compareTo(BigDecimal.ONE) > 0) {
                s.replace(0, s.length(), "1");
            }
        } catch (NumberFormatException e) {
            s.clear();
        }
    }
}

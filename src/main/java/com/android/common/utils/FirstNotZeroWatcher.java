package com.android.common.utils;

import android.text.Editable;

import com.android.common.watcher.SimpleTextWatcher;

/**
 * Keeps a count from starting with 0: "05" becomes "5", a lone "0" is removed.
 */
public class FirstNotZeroWatcher extends SimpleTextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        while (s.length() > 0 && s.charAt(0) == '0') {
            s.delete(0, 1);
        }
    }
}

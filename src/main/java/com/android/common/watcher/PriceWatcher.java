package com.android.common.watcher;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps a field to an amount of money: a leading point becomes "0.", and no more than two
 * decimals can be typed.
 */
public class PriceWatcher extends SimpleTextWatcher {

    private final EditText editText;
    private final int decimals;
    private EmojiMatch.OnTextChange listener;

    public PriceWatcher(EditText editText) {
        this(editText, 2);
    }

    /** The listener is told the amount each time it changes, once it is kept to two decimals. */
    public PriceWatcher(EditText editText, EmojiMatch.OnTextChange listener) {
        this(editText, 2);
        this.listener = listener;
    }

    PriceWatcher(EditText editText, int decimals) {
        this.editText = editText;
        this.decimals = decimals;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > decimals) {
            s.delete(dot + decimals + 1, text.length());
            return;
        }
        // no leading zeros before the whole part: "05" becomes "5"
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        editText.setSelection(Math.min(editText.getText().length(), editText.getSelectionEnd()));
        if (listener != null) {
            listener.onTextChange(text);
        }
    }
}

/*
 * Strips emoji from a text field as the text changes, tells the user through ToastUtils, and
 * passes the cleaned text to an optional listener. Everything happens in afterTextChanged. The
 * watcher's own deletions change the Editable, which calls the watchers again. The deleting flag
 * makes those inner calls return at once, so the listener is told only once per change.
 */
package com.android.common.watcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.android.common.utils.toast.ToastUtils;

/**
 * Keeps emoji out of a text field: what is typed or pasted loses its emoji, and the user is told.
 */
public class EmojiMatch implements TextWatcher {

    private final Context context;
    private final EditText editText;
    private final OnTextChange listener;
    /**
     * True only while this watcher is deleting, so the nested afterTextChanged call that the
     * deletion triggers can skip.
     */
    private boolean deleting;

    /** Told the text each time it changes, after the emoji are taken out. */
    public interface OnTextChange {
        void onTextChange(String content);
    }

    public EmojiMatch(Context context, EditText editText) {
        this(context, editText, null);
    }

    public EmojiMatch(Context context, EditText editText, OnTextChange listener) {
        this.context = context;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (deleting) {
            return;
        }
        // The loop runs backwards, so a deletion only shifts text that has already been checked.
        for (int i = s.length() - 1; i >= 0; i--) {
            // end is taken before i can step back, so one deletion covers both halves of a
            // surrogate pair. For example, in "a" plus a pair at indices 1 and 2, i=2 moves to 1
            // with end 3, and delete(1, 3) removes the whole character.
            int end = i + 1;
            if (Character.isLowSurrogate(s.charAt(i)) && i > 0 && Character.isHighSurrogate(s.charAt(i - 1))) {
                i--;
            }
            if (isEmoji(Character.codePointAt(s, i))) {
                // Set before the delete and reset in finally, so an exception from the delete
                // cannot leave the watcher stuck skipping.
                deleting = true;
                try {
                    s.delete(i, end);
                } finally {
                    deleting = false;
                }
                // Called once for each removed character; ToastUtils.show replaces the previous
                // toast, so only one stays visible.
                ToastUtils.show(context, "不支持输入表情");
            }
        }
        // Receives the text after all emoji have been removed.
        if (listener != null) {
            listener.onTextChange(s.toString());
        }
    }

    /**
     * A code point counts as an emoji if it falls in one of the listed ranges or equals one of the
     * three single values.
     */
    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3;
    }
}

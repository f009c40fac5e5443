// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): sets up an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String titleText = "";
    private int titleSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    /**
     * The size is ignored in this stub, unlike Android-PickerView, where it sets the text size of
     * the cancel and confirm buttons.
     */
    public OptionsPickerBuilder setSubCalSize(int textSize) {
        return this;
    }

    /**
     * Ignored here too, while the library uses it as the text size of the wheel items.
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, titleText, titleSize, listener);
    }
}

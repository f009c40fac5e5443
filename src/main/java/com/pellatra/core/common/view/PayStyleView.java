/*
 * A row showing one payment method with its name, description and check box, built by inflating
 * its item layout into itself; the name may come from android:text in the layout.
 */
package com.pellatra.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pellatra.core.common.databinding.ItemPayStyleBinding;

/**
 * 一种支付方式：名称（android:text）、说明和选中框
 */
public class PayStyleView extends LinearLayout {

    public ItemPayStyleBinding binding;

    public PayStyleView(Context context) {
        this(context, null);
    }

    public PayStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemPayStyleBinding.inflate(LayoutInflater.from(context), this, true);
        // The check box does not take taps itself. Its state changes only through setChecked, so
        // the row's owner decides what a tap means.
        binding.tvItemPayStyleCb.setClickable(false);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // With no android:text in the layout, getText gives null and the name stays empty.
        setName(array.getText(0));
        array.recycle();
    }

    public void setName(CharSequence name) {
        binding.tvItemPayStyleName.setText(name);
    }

    public void setDesc(CharSequence desc) {
        binding.tvItemPayStyleDes.setText(desc);
    }

    public void setChecked(boolean checked) {
        binding.tvItemPayStyleCb.setChecked(checked);
    }

    public boolean isChecked() {
        return binding.tvItemPayStyleCb.isChecked();
    }
}

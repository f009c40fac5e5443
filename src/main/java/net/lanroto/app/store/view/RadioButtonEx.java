package net.lanroto.app.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The radio button that the filter pops' layouts hold (pop_device_integral_filter,
 * pop_transfer_device_filter).
 */
public class RadioButtonEx extends RadioButton {

    public RadioButtonEx(Context context) {
        super(context);
    }

    public RadioButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): one to three independent columns of items to pick from.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    /**
     * Columns here are platform NumberPickers, not the library's WheelView.
     */
    private final List<NumberPicker> pickers = new ArrayList<>();

    /**
     * Takes the title and listener directly; the library builds this view through
     * OptionsPickerBuilder instead.
     */
    public OptionsPickerView(Context context, String titleText, int titleSize, OnOptionsSelectListener listener) {
        super(context, titleText, titleSize);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        columns.removeAllViews();
        pickers.clear();
        for (List<T> items : java.util.Arrays.asList(options1Items, options2Items, options3Items)) {
            if (items != null) {
                String[] labels = new String[items.size()];
                for (int i = 0; i < labels.length; i++) {
                    T item = items.get(i);
                    labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
                }
                pickers.add(addColumn(labels, 0));
            }
        }
    }

    public void setSelectOptions(int option1) {
        if (!pickers.isEmpty()) {
            pickers.get(0).setValue(option1);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            int[] picked = new int[3];
            for (int i = 0; i < pickers.size(); i++) {
                picked[i] = pickers.get(i).getValue();
            }
            listener.onOptionsSelect(picked[0], picked[1], picked[2], confirmButton());
        }
    }
}

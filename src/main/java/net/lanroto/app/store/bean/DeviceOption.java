/*
 * Picker entry pairing a shown name with an Integer value sent as the filter.
 */
package net.lanroto.app.store.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 设备筛选条件的一项: 显示的名称和提交的值(null 为全部)
 */
public class DeviceOption implements IPickerViewData {

    private final String name;
    private final Integer value;

    public DeviceOption(String name, Number value) {
        this.name = name;
        // Any Number narrows via intValue: 3L gives 3, 2.7 gives 2, and null stays null.
        this.value = value == null ? null : value.intValue();
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

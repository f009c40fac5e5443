// Stand-in for WheelView (com.contrarywind, not served here): an item that names its own text in a picker column.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

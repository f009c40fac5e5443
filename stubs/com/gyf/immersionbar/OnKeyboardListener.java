// Stand-in for ImmersionBar 3.x (com.gyf.immersionbar): hears the soft keyboard open and close.
package com.gyf.immersionbar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}

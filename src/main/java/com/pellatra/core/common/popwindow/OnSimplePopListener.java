/*
 * Callback that receives the chosen value of a pop-up as a string.
 */
package com.pellatra.core.common.popwindow;

/**
 * 弹窗选择结果
 */
public interface OnSimplePopListener {
    void onSimplePopResult(String result);
}

/*
 * Implemented by a screen that reacts to either answer of this check.
 */
package com.pellatra.core.common.third;

/**
 * 微信账号是否已绑定
 */
public interface WxCheckView {

    void onWxExistence();

    void onWxNoExistence();
}

/*
 * Callbacks that switch the bottom navigation between normal and full-screen display.
 */
package com.pellatra.core.common;

/**
 * 底部导航的展示方式
 */
public interface NavigationBottomChange {

    void onNavigationNormal();

    void onNavigationFullScreen();
}

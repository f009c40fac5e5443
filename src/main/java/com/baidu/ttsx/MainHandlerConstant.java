package com.baidu.ttsx;

/**
 * 此类仅用于UI显示及日志管理
 */
public interface MainHandlerConstant {

    /**
     * 日志更新
     */
    int PRINT = 0;

    /**
     * UI设置输入文本选区
     */
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;

    /**
     * UI设置合成文本选区
     */
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    /**
     * 初始化成功
     */
    int INIT_SUCCESS = 3;

    /**
     * 播放结束
     */
    int READ_FINISH = 4;

    /**
     * 错误
     */
    int ERROR = 5;
    /**
     * 初始化错误
     */
    int INIT_FAILURE = 6;

}

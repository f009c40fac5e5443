/*
 * Hands the context and main-thread handler to SpeechWrapper, then runs init with the given config
 * during construction.
 */
package com.baidu.ttsx.control;

import android.content.Context;
import android.os.Handler;

/**
 * 合成器：初始化在创建时完成，合成与播放由引擎在它自己的线程里进行，调用方不被阻塞
 */
public class NonBlockSynthesizer extends SpeechWrapper {

    public NonBlockSynthesizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        init(initConfig);
    }
}

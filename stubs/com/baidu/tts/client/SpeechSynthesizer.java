// Stand-in for the Baidu speech synthesizer: it "speaks" a text by keeping it and calling its listener; no engine or speaker here.
//
// Only ONLINE mode starts (no offline licence or engine here, so MIX and OFFLINE fail authorisation
// and start-up). Texts play in order on the main thread; getSpoken() lists what was played.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.tts.auth.AuthInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";

    /**
     * initTts answers this when no engine can start in the mode asked for.
     */
    public static final int ERROR_NO_ENGINE = -100;
    /**
     * speak and its kin answer this before a successful initTts.
     */
    public static final int ERROR_NOT_INIT = -101;

    private static volatile SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> spoken = new ArrayList<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private boolean isPaused;
    private int nextUtterance;

    public static SpeechSynthesizer getInstance() {
        if (instance == null) {
            synchronized (SpeechSynthesizer.class) {
                if (instance == null) {
                    instance = new SpeechSynthesizer();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        return mode == TtsMode.ONLINE ? new AuthInfo(null) : new AuthInfo("no offline licence here");
    }

    public synchronized int initTts(TtsMode mode) {
        initialized = mode == TtsMode.ONLINE;
        return initialized ? 0 : ERROR_NO_ENGINE;
    }

    public int loadModel(String modelFile, String textFile) {
        return ERROR_NO_ENGINE;
    }

    public int speak(String text) {
        return speak(text, null);
    }

    public synchronized int speak(String text, String utteranceId) {
        return play(text, utteranceId, true);
    }

    public int synthesize(String text) {
        return synthesize(text, null);
    }

    public synchronized int synthesize(String text, String utteranceId) {
        return play(text, utteranceId, false);
    }

    public synchronized int batchSpeak(List<SpeechSynthesizeBag> bags) {
        if (!initialized) {
            return ERROR_NOT_INIT;
        }
        for (SpeechSynthesizeBag bag : bags) {
            play(bag.getText(), bag.getUtteranceId(), true);
        }
        return 0;
    }

    private int play(String text, String utteranceId, boolean aloud) {
        if (!initialized) {
            return ERROR_NOT_INIT;
        }
        String id = utteranceId != null ? utteranceId : String.valueOf(nextUtterance++);
        queue.add(() -> {
            SpeechSynthesizerListener l = listener;
            if (l == null) {
                return;
            }
            l.onSynthesizeStart(id);
            l.onSynthesizeFinish(id);
            if (aloud) {
                synchronized (this) {
                    spoken.add(text);
                }
                l.onSpeechStart(id);
                l.onSpeechFinish(id);
            }
        });
        handler.post(this::drain);
        return 0;
    }

    /**
     * Plays the queued texts in order, unless paused.
     */
    private void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = isPaused ? null : queue.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }

    public synchronized int pause() {
        isPaused = true;
        return 0;
    }

    public synchronized int resume() {
        isPaused = false;
        handler.post(this::drain);
        return 0;
    }

    public synchronized int stop() {
        queue.clear();
        isPaused = false;
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public synchronized void release() {
        stop();
        initialized = false;
        listener = null;
    }

    /**
     * The texts played so far, oldest first.
     */
    public synchronized List<String> getSpoken() {
        return new ArrayList<>(spoken);
    }
}

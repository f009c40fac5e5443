package net.lanroto.app.store.evaluate;

/**
 * 评价状态
 */
public final class EvaluationState {
    /**
     * 差评
     */
    public static final int BAD = 1;
    /**
     * 一般评价
     */
    public static final int COMMONLY = 2;
    /**
     * 好评
     */
    public static final int GOOD = 3;
}

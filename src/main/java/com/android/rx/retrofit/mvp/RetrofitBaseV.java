package com.android.rx.retrofit.mvp;

/**
 * What a presenter tells every view besides its own results. The screens' bases (BaseRequestActivity,
 * BaseRequestFragment and their subclasses) hide the loading and show the message; other views may
 * leave these as they are.
 */
public interface RetrofitBaseV {

    /**
     * The server answered with a code that no presenter handled.
     */
    default void onCodeFailure(String msg) {
    }

    /**
     * The call failed: no connection, a timeout, a bad answer or an unreadable body.
     */
    default void onFailure(Throwable e, boolean isNetWorkError) {
    }

    /**
     * The token is missing or expired: the user must log in again.
     */
    default void onInvalidToken(String msg) {
    }

    /**
     * The call is over, whatever its answer: a pull-to-refresh stops spinning.
     */
    default void onRequestComplete() {
    }
}

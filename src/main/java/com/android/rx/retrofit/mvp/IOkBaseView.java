package com.android.rx.retrofit.mvp;

/**
 * The view of the presenters that only report whether a change went through (SimpleOkPresenter):
 * tag is the presenter's simple class name, msg the server's message.
 */
public interface IOkBaseView extends RetrofitBaseV {

    void onResult(String tag, String msg, boolean success);
}

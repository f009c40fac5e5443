package com.android.rx.retrofit.mvp;

/**
 * A view that takes one result for any presenter: the tag names the request, success tells the
 * outcome apart.
 */
public interface IRetrofitSimpleView extends RetrofitBaseV {

    void onResult(String tag, String msg, boolean success);
}

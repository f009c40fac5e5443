package com.android.rx.retrofit.mvp;

import com.android.common.utils.LogUtils;
import com.android.http.BaseEntity;
import com.android.rx.retrofit.RetrofitHelper;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One back-end call: the subclass names the Retrofit interface, makes the call and handles the
 * data; this class runs it off the main thread and routes the answer back on it.
 * A success code goes to onCodeSuccess; any other code to onUnprocessedCodeResult, which passes an
 * invalid token to the view's onInvalidToken and the rest to onCodeFailure; a failed call to
 * onFailure.
 *
 * @param <Api> the Retrofit interface
 * @param <Req> what request(...) takes
 * @param <Res> the data of the answer
 */
public abstract class RetrofitBaseP<Api, Req, Res> {

    public RetrofitBaseV iRetrofitBaseV;

    private Disposable disposable;
    private boolean loading;

    public RetrofitBaseP(RetrofitBaseV iRetrofitBaseV) {
        this.iRetrofitBaseV = iRetrofitBaseV;
    }

    public abstract Class<Api> apiService();

    public abstract Observable<BaseEntity<Res>> requestApi(Api apiService, Req req);

    /**
     * The endpoint's path, told to onCodeSuccess and onUnprocessedCodeResult and written in the log.
     */
    public abstract String apiUrl();

    public abstract void onCodeSuccess(String apiUrl, Res data, String msg);

    public void onCodeFailure(String msg) {
        if (iRetrofitBaseV != null) {
            iRetrofitBaseV.onCodeFailure(msg);
        }
    }

    public void onFailure(Throwable e, boolean isNetWorkError) {
        if (iRetrofitBaseV != null) {
            iRetrofitBaseV.onFailure(e, isNetWorkError);
        }
    }

    public void onUnprocessedCodeResult(String apiUrl, BaseEntity<Res> entity) {
        if (entity.isInvalidToken()) {
            onInvalidToken(entity.getMsg());
        } else {
            onCodeFailure(entity.getMsg());
        }
    }

    /**
     * An invalid or missing token: the view's onInvalidToken by default.
     */
    public void onInvalidToken(String msg) {
        if (iRetrofitBaseV != null) {
            iRetrofitBaseV.onInvalidToken(msg);
        }
    }

    private void onRequestComplete() {
        if (iRetrofitBaseV != null) {
            iRetrofitBaseV.onRequestComplete();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void request() {
        request(null);
    }

    public void request(Req req) {
        loading = true;
        Observable<BaseEntity<Res>> observable;
        try {
            observable = requestApi(RetrofitHelper.getInstance().create(apiService()), req);
        } catch (RuntimeException e) {
            loading = false;
            onFailure(e, false);
            onRequestComplete();
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<Res>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseEntity<Res> entity) {
                        loading = false;
                        if (entity.isSuccess()) {
                            onCodeSuccess(apiUrl(), entity.getData(), entity.getMsg());
                        } else {
                            LogUtils.e(apiUrl() + " code " + entity.getCode() + " " + entity.getMsg());
                            onUnprocessedCodeResult(apiUrl(), entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        LogUtils.e(apiUrl() + " " + e);
                        onFailure(e, e instanceof IOException);
                        onRequestComplete();
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                        onRequestComplete();
                    }
                });
    }

    /**
     * Stops the call in flight; no callback follows.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        loading = false;
    }
}

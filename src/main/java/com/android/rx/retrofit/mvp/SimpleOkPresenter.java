package com.android.rx.retrofit.mvp;

/**
 * A call whose answer carries no data worth keeping: the view learns through onResult, tagged with
 * the presenter's simple class name, whether it went through, with the server's message.
 */
public abstract class SimpleOkPresenter<Api, Req> extends RetrofitBaseP<Api, Req, String> {

    public IOkBaseView iOkBaseView;

    public SimpleOkPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        if (iOkBaseView != null) {
            iOkBaseView.onResult(getClass().getSimpleName(), msg, true);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        if (iOkBaseView != null) {
            iOkBaseView.onResult(getClass().getSimpleName(), msg, false);
        }
    }
}

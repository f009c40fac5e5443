/*
 * Loads one page of transfers that other users sent to this user. It works like the other log
 * presenters. The request is cast to TransferLogPageRequest for TransferApi.receiveApplyList, so
 * any other PageRequestV2 subclass fails with ClassCastException. The page's list goes to
 * onTransferLog, or null if the page is absent, and any failure message goes to onTransferLogFail.
 */
package net.lanroto.app.store.wallet.transfer;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TransferApi;
import net.lanroto.app.store.bean.TransferDetail;
import net.lanroto.app.store.bean.page.request.TransferLogPageRequest;

/**
 * 别人发给自己的转赠
 */
public class OtherTransferLogPresenter extends RetrofitBaseP<TransferApi, PageRequestV2, BasePageV2<TransferDetail>> {

    public ITransferLogView iTransferLogView;

    public OtherTransferLogPresenter(ITransferLogView view) {
        super(view);
        this.iTransferLogView = view;
    }

    @Override
    public Class<TransferApi> apiService() {
        return TransferApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<TransferDetail>>> requestApi(TransferApi api, PageRequestV2 req) {
        // The cast requires the caller to pass a TransferLogPageRequest.
        return api.receiveApplyList((TransferLogPageRequest) req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<TransferDetail> page, String msg) {
        // A null page is passed on as a null list, not an empty one.
        iTransferLogView.onTransferLog(page == null ? null : page.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        iTransferLogView.onTransferLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "usertransfinfo/reciveList";
    }
}

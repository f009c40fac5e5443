/*
 * Receives one page of transfer-log items, or the failure message, from the transfer-log
 * presenters.
 */
package net.lanroto.app.store.wallet.transfer;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import net.lanroto.app.store.bean.TransferDetail;

/**
 * 转赠记录
 */
public interface ITransferLogView extends RetrofitBaseV {

    void onTransferLog(List<TransferDetail> list);

    void onTransferLogFail(String msg);
}

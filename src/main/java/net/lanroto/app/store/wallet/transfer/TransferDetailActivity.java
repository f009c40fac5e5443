/*
 * Shows one transfer passed in the intent and lets the user act on it while it is pending.
 * initSuccessView reads the TransferDetail and the viewer flag, fills the text fields, and picks
 * which action buttons to show. Each button builds a TransferDetail holding only the id and the
 * new status, and sends it through an inline SimpleOkPresenter. onResult hides the loading
 * indicator, shows the message and, on success only, closes the screen with the result code.
 */
package net.lanroto.app.store.wallet.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;
import com.pellatra.core.common.base.BaseActivity;

import io.reactivex.Observable;

import net.lanroto.app.store.R;
import net.lanroto.app.store.api.TransferApi;
import net.lanroto.app.store.bean.TransferDetail;

/**
 * 转赠详情: 待处理的转赠, 收款人可接收或拒绝, 发起人可取消; 处理后以结果码 127 返回
 */
public class TransferDetailActivity extends BaseActivity implements IOkBaseView {

    public TransferDetail mDetail;
    /**
     * A missing "true_or_false" extra defaults to true, so the viewer is then treated as the
     * sender.
     */
    public boolean isSelf;

    @Override
    public int onLayoutId() {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("转赠详情");
        isSelf = getIntent().getBooleanExtra("true_or_false", true);
        // The "transfer_detail" extra must be present, because the following lines use mDetail
        // without a null check.
        mDetail = (TransferDetail) getIntent().getSerializableExtra("transfer_detail");
        ((TextView) findViewById(R.id.type)).setText(TransferType.typeDescription(mDetail.getType()));
        ((TextView) findViewById(R.id.transfer_phone)).setText(isSelf ? mDetail.getDestUserName() : mDetail.getSrcUserName());
        ((TextView) findViewById(R.id.transfer_fee)).setText(mDetail.getIntegral() + "积分");
        ((TextView) findViewById(R.id.transfer_status)).setText(TransferStatus.statusDescription(mDetail.getStatus(), !isSelf));
        ((TextView) findViewById(R.id.transfer_note)).setText(mDetail.getContent());
        boolean pending = mDetail.getStatus() == TransferStatus.APPLY;
        // Pending and viewed by the receiver shows accept and refuse. Pending and viewed by the
        // sender shows cancel. Any other status hides all three. For example, a SUCCESS transfer
        // opened by the receiver shows no buttons.
        findViewById(R.id.accept).setVisibility(pending && !isSelf ? View.VISIBLE : View.GONE);
        findViewById(R.id.refuse).setVisibility(pending && !isSelf ? View.VISIBLE : View.GONE);
        findViewById(R.id.cancel).setVisibility(pending && isSelf ? View.VISIBLE : View.GONE);
        // The listeners are attached to all three buttons, but a GONE button cannot be tapped.
        findViewById(R.id.accept).setOnClickListener(v -> process(TransferStatus.SUCCESS));
        findViewById(R.id.refuse).setOnClickListener(v -> process(TransferStatus.REFUSE));
        findViewById(R.id.cancel).setOnClickListener(v -> process(TransferStatus.CANCEL));
    }

    private void process(int status) {
        // Only the id and the target status are sent. The mDetail shown on screen is not changed.
        TransferDetail detail = new TransferDetail();
        detail.id = mDetail.id;
        detail.status = status;
        showLoading();
        // A new presenter is created for each tap. Its outcome comes back through this activity's
        // onResult, since the activity is the IOkBaseView.
        new SimpleOkPresenter<TransferApi, TransferDetail>(this) {
            @Override
            public Class<TransferApi> apiService() {
                return TransferApi.class;
            }

            @Override
            public Observable<BaseEntity<String>> requestApi(TransferApi api, TransferDetail req) {
                return api.processOrder(req);
            }

            @Override
            public String apiUrl() {
                return "usertransfinfo/processOrder";
            }
        }.request(detail);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        // On failure the screen stays open so the user can try again. On success, code 127 lets
        // the caller tell a processed transfer apart from a plain back press.
        if (success) {
            setResult(127);
            finish();
        }
    }
}

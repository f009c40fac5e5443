/*
 * Lists a store's cooperation agreements and reacts to a tap according to the agreement's status
 * and contract type. Each onResume reloads the list through StoreProtocolListPresenter, and
 * onStoreProtocol fills the adapter. If the id field holds a pending agreement id, onStoreProtocol
 * then finds that entry and handles it without a tap. The id is set by requestCertificate before
 * the certificate request, or by onActivityResult when the certificate-info screen reports a phone
 * update. So after the next refresh the same agreement is checked again with its new status.
 * onResult ends the certificate request and reloads the list when it succeeds.
 */
package net.lanroto.app.store.protocol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.StoreProtocolInfo;
import company.business.api.store.protocol.StoreProtocolCertificatePresenter;
import company.business.api.store.protocol.StoreProtocolListPresenter;
import company.business.base.bean.GlobalReq;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 合作协议
 */
public class StoreProtocolActivity extends BaseActivity implements StoreProtocolListPresenter.IStoreProtocolListView, IOkBaseView {
    @BindView(R.id.card_view)
    public CardView mCardView;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public StoreProtocolAdapter mAdapter;
    /**
     * Agreement id waiting to be handled automatically after the next list load; null means
     * nothing is pending.
     */
    public Long id;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_contract_management);
        // 12dp is converted to pixels and applied only to the left and right, leaving the top and
        // bottom flush.
        int padding = UIUtils.dp2Px(12);
        mCardView.setContentPadding(padding, 0, padding, 0);
        initRecycler();
    }


    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    private void initRecycler() {
        mAdapter = new StoreProtocolAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps pass goHandle true, so statuses 1 and 5 may start an action; automatic handling
            // after a refresh passes false.
            handleProtocol(mAdapter.getItem(position), true);
        });
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list after returning from the certificate-info screen or
        // the browser. Android delivers onActivityResult before onResume, so id is already set
        // when this request goes out.
        request();
    }

    /**
     * 查看合作协议
     * 处理对应协议
     *
     * @param result 合作协议
     * @param goHandle true，点击条目时处理，可生成协议证书或修改认证信息
     *                 false，刷新后根据返回的id自动处理，只跳向浏览器或提示状态
     */
    private void handleProtocol(StoreProtocolInfo result, boolean goHandle) {
        if (result == null) {
            return;
        }
        // 状态为 2 或 6 时，查看协议地址
        if (2 == result.getStatus() || 6 == result.getStatus()) {
            goProtocolBrowser(result.getAgreementAddress());
        } else if (1 == result.getStatus() && "BT1".equals(result.getContractType())) {
            if (goHandle) requestCertificate(result.getId(), result.getContractType());
        } else if (5 == result.getStatus() && "BT1".equals(result.getContractType())) {
            // Only a tap opens the edit screen for status 5 with type BT1; as with status 1, any
            // other type goes to the final branch.
            if (goHandle) {
                // 修改成功后回传协议 id，刷新列表时再处理该条目
                UIUtils.openActivityForResult(this, StoreProtocolCertificateInfoActivity.class, StoreProtocolCertificateInfoActivity.DATA, result);
            }
        } else {
            String des;
            if (3 == result.getStatus()) {
                des = "签署正在签署中";
            } else if (4 == result.getStatus()) {
                des = "已签署完成";
            } else {
                des = "该协议无需签署";
            }
            showInfo(des);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code UPDATE_CODE (127) with a non-null Intent counts; the request code
        // is ignored.
        if (StoreProtocolCertificateInfoActivity.UPDATE_CODE == resultCode && null != data) {
            // The edit screen puts info.getId() into this extra, so the Serializable read back
            // here is cast to Long.
            id = (Long) data.getSerializableExtra("id");
        }
    }


    /**
     * 跳转到浏览器
     */
    private void goProtocolBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            showInfo("协议地址为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity checks that something can open the URI; calling startActivity with no
        // match would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            showInfo("链接错误或无浏览器");
        }
    }


    private void request() {
        GlobalReq req = new GlobalReq();
        req.contractTypes = null; //协议类型
        req.statuss = null; //协议状态
        new StoreProtocolListPresenter(this).request(req);
    }

    @Override
    public void onStoreProtocol(List<StoreProtocolInfo> result) {
        mAdapter.setNewData(result);

        // Example: after a certificate is generated for agreement 42, id is 42; if the reloaded
        // entry 42 now has status 2, the browser opens with no tap.
        if (id != null) {
            List<StoreProtocolInfo> data = mAdapter.getData();
            for (StoreProtocolInfo info : data) {
                if (id.equals(info.getId())) {
                    handleProtocol(info, false);
                    break;
                }
            }
            // Cleared even when no entry matched, so a stale id cannot fire on a later refresh.
            id = null;
        }
    }

    private void requestCertificate(Long id, String stringValue) {
        showLoading();
        GlobalReq req = new GlobalReq();
        // Remembered so that, after a successful request and reload, onStoreProtocol handles this
        // agreement with its new status.
        this.id = id;
        req.id = id;
        req.contractType = stringValue;
        new StoreProtocolCertificatePresenter(this).request(req);
    }

    @Override
    public void onResult(String code, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        // On failure the list is not reloaded, so id stays set until a later refresh.
        if (success) {
            request();
        }

    }
}

/*
 * Screen that lists the extra cards bound to one terminal and binds new cards by scanning their QR
 * codes. Setup reads the terminal from the "terminal_info" extra, wires pull-to-refresh, builds
 * the list and loads it. The add icon asks for camera permission and opens the scanner. The scan
 * result comes back through onActivityResult as a long code and is sent as a bind request.
 * onResult reports the outcome and reloads the list after a success, and the list callbacks stop
 * the refresh spinner.
 */
package net.lanroto.app.store.terminal.card.additional;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.PermissionRequest;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.TerminalInfo;
import company.business.api.store.terminal.ITerminalListView;
import company.business.api.store.terminal.card.AdditionCartListPresenter;
import company.business.api.store.terminal.card.BindTerminalAdditionalCardPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.terminal.card.ShowTerminalCardActivity;
import net.lanroto.app.store.utils.QrCodeUtils;

@Route(path = "/StoreClient/terminal/additionCardList")
public class AdditionCardListActivity extends BaseActivity implements IOkBaseView, ITerminalListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public AdditionCardAdapter mAdapter;
    public TerminalInfo terminalInfo;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_addition_desk_card);
        showRightIv(R.drawable.ic_orange_circle_add, v -> PermissionRequest.getInstance()
                .requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // The scanner is opened for a result, so its code arrives in onActivityResult
                // below.
                UIUtils.openActivityForResult(AdditionCardListActivity.this, QRCodeScanActivity.class);
            }

            @Override
            public void onFailure() {
                showInfo("请打开此应用的摄像头权限");
            }
        }));
        // If the extra is missing, terminalInfo stays null, and both requestList and
        // requestBindCard then do nothing.
        terminalInfo = (TerminalInfo) getIntent().getSerializableExtra("terminal_info");

        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull re-requests the list, and both onTerminalList and onTerminalListFail clear the
        // spinner again.
        mSwipeRefreshLayout.setOnRefreshListener(this::requestList);
        initRecycler();
        requestList();
    }


    private void initRecycler() {
        mAdapter = new AdditionCardAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("boolean_value", true);
            // The clicked row's own TerminalInfo is passed on. The screen is opened for a result
            // so that its return code can trigger the reload below.
            bundle.putSerializable("terminal_info", ((TerminalInfo)adapter.getItem(position)));
            UIUtils.openActivityForResult(this, ShowTerminalCardActivity.class, bundle);
        });
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    private void requestList() {
        if (terminalInfo != null) {
            // A new presenter is built for each request, and the reply comes back through
            // onTerminalList or onTerminalListFail.
            new AdditionCartListPresenter(this).request(terminalInfo.getTerminalId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161: QR scan result
        if (resultCode == QRCodeScanActivity.RESULT_SCAN) {
            // A scan result with no intent or no extras counts as a bad code.
            if (data == null || data.getExtras() == null) {
                showInfo(R.string.promote_qr_code_err);
                return;
            }
            try {
                String scan = data.getExtras().getString("qr_scan_result");
                // Only the "code" parameter of the scanned text is used. If that parameter is
                // missing or empty, the same error message is shown.
                String result = QrCodeUtils.parsingCode(scan, "code");
                if (TextUtils.isEmpty(result)) {
                    showInfo(R.string.promote_qr_code_err);
                    return;
                }
                // parseLong throws on anything that is not a plain long, such as "12a" or a value
                // past Long.MAX_VALUE, and the catch below turns that into the bad-code message.
                long qrcode = Long.parseLong(result);
                requestBindCard(qrcode);
            } catch (Exception e) {
                showInfo(R.string.promote_qr_code_err);
            }
        } else if (resultCode == 127) {
            requestList();
        }
    }

    private void requestBindCard(Long qrcode) {
        if (terminalInfo != null) {
            // A new TerminalInfo that carries only the scanned code and this terminal's id is
            // built as the bind request, so the screen's own terminalInfo is never changed.
            TerminalInfo temp = new TerminalInfo();
            temp.setQrCode(qrcode);
            temp.setTerminalId(terminalInfo.getTerminalId());
            // The loading indicator shown here is hidden in onResult.
            showLoading();
            new BindTerminalAdditionalCardPresenter(this).request(temp);
        }
    }

    @Override
    public void onResult(String text, String msg, boolean isSuccess) {
        // The message is shown whether or not the bind worked, and only a success reloads the
        // list.
        hideLoading();
        showInfo(msg);
        if (isSuccess) requestList();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_refresh_recyclerview;
    }

    @Override
    public void onTerminalList(List<TerminalInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null list leaves the rows already shown in place, while a non-null list replaces them
        // all.
        if (data != null) {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onTerminalListFail(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        showInfo(msg);
    }
}

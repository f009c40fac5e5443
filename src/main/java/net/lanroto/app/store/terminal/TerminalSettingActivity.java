/*
 * Lists the terminals of one store and runs the actions on each one. These are adding a terminal,
 * binding or unbinding a loudspeaker, changing its volume, binding a pay card from a scanned QR
 * code, and opening the box, extra-card and loudspeaker-list screens. Setup reads the store from
 * the "sub_store" extra, builds the popup and the list, then loads the list. A row's child click
 * stores that row in operateTerminal, which the popup, the edit dialog, the volume request and the
 * scan result all read later. Action requests show loading first; onResult hides it, shows the
 * message and reloads the list on success.
 */
package net.lanroto.app.store.terminal;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.PermissionRequest;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.SubStore;
import company.business.api.store.bean.TerminalInfo;
import company.business.api.store.terminal.CreateTerminalPresenter;
import company.business.api.store.terminal.ITerminalListView;
import company.business.api.store.terminal.TerminalListByStorePresenter;
import company.business.api.store.terminal.card.BindTerminalCardPresenter;
import company.business.api.store.terminal.loudspeaker.BindLoudspeakerPresenter;
import company.business.api.store.terminal.loudspeaker.UnBindLoudspeakerPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.VolumeReq;
import net.lanroto.app.store.terminal.box.PayBoxQrCodeActivity;
import net.lanroto.app.store.terminal.card.ShowTerminalCardActivity;
import net.lanroto.app.store.terminal.card.additional.AdditionCardListActivity;
import net.lanroto.app.store.terminal.loudspeaker.ChangeVolumePresenter;
import net.lanroto.app.store.terminal.loudspeaker.LoudspeakerListActivity;
import net.lanroto.app.store.terminal.loudspeaker.LoudspeakerOperatePop;
import net.lanroto.app.store.utils.QrCodeUtils;

@Route(path = "/StoreClient/terminal/setting")
public class TerminalSettingActivity extends BaseActivity
        implements ITerminalListView,
        BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {

    /**
     * Compared only against terminalType, which picks the hint and the confirm branch in
     * showEditDialog.
     */
    public static final int LOUDSPEAKER = 0b1;

    public static final int PRINTER = 0b11;

    public TerminalAdapter mAdapter;

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public LoudspeakerOperatePop mPop;

    /**
     * Holds the last volume picked in the volume dialog; it is sent as text, so 7 goes out as "7".
     */
    public int seekValue;

    /**
     * Stays -1 until a row's loudspeaker action sets it to LOUDSPEAKER.
     */
    public int terminalType = -1;

    /**
     * Null when the extra is missing; addTerminalRequest and request then show a message and send
     * nothing.
     */
    public SubStore store;

    /**
     * The row behind the last child click; every later dialog or result acts on this terminal.
     */
    public TerminalInfo operateTerminal;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("终端设置");
        // The add icon creates a terminal only after the user confirms.
        showRightIv(R.drawable.ic_orange_circle_add, v -> addTerminalRequest());

        store = (SubStore) getIntent().getSerializableExtra("sub_store");

        // initRecycler must run before request so that mAdapter exists by the time onTerminalList
        // fills it.
        initPop();
        initRecycler();
        request();
    }

    private void initPop() {
        mPop = new LoudspeakerOperatePop(this, false, v -> {
            // The popup closes on any button, and the null check stops the actions below from
            // reading a missing terminal.
            mPop.dismiss();
            if (operateTerminal == null) {
                showInfo("喇叭信息获取失败");
                return;
            }
            if (v.getId() == R.id.btn_unbind) {
                // Unbinding sends the terminal's numeric id as a string, and only after
                // confirmation.
                showDialog(view -> delTerminal(String.valueOf(operateTerminal.getId())),
                        "是否解除绑定？");
            }
            if (v.getId() == R.id.btn_change_volume) showVolumeDialog();
            if (v.getId() == R.id.btn_detection) {
                // The detection screen gets the loudspeaker id under "device_name".
                ARouterUtils.getBuilder("/StoreClient/terminal/loudspeakerDetection")
                        .withString("device_name", operateTerminal.getLoudspeakerId()).navigation();
            }
        });
    }

    private void showVolumeDialog() {
        // The callback's volume is saved in seekValue and sent with the current row's loudspeaker
        // id.
        LoudspeakerListActivity.showVolumeDialog(this, volume -> {
            seekValue = volume;
            VolumeReq req = new VolumeReq();
            req.loudspeakerId = operateTerminal.getLoudspeakerId();
            req.vol = String.valueOf(seekValue);
            showLoading();
            new ChangeVolumePresenter(this).request(req);
        });
    }

    private void addTerminalRequest() {
        if (store == null) {
            showInfo("门店信息获取失败");
            return;
        }
        showDialog(v -> {
            showLoading();
            new CreateTerminalPresenter(this).request(String.valueOf(store.id));
        }, "确认添加新的终端？");
    }

    private void initRecycler() {
        mAdapter = new TerminalAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener(this);

        // Puts 9dp of padding above and below the list, matching the 9-unit dividers drawn in the
        // background color.
        int top = UIUtils.dp2Px(9);
        mRecyclerView.setPadding(0, top, 0, top);
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null,
                R.color.app_background_color, 9);
    }

    private void request() {
        if (store == null) {
            showInfo("门店信息获取失败");
            return;
        }
        // The list arrives in onTerminalList; a failure shows its message through
        // onTerminalListFail.
        new TerminalListByStorePresenter(this).request(String.valueOf(store.id));
    }

    @Override
    public void onTerminalList(List<TerminalInfo> list) {
        // Replaces all rows, so a reload after an action never leaves stale entries.
        mAdapter.setNewData(list);
    }

    @Override
    public void onTerminalListFail(String errorMsg) {
        showInfo(errorMsg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position outside the data, and then the click does nothing.
        operateTerminal = mAdapter.getItem(position);
        if (operateTerminal != null) {
            switch (view.getId()) {
                case R.id.terminal_action_box:
                    UIUtils.openActivityForResult(this, PayBoxQrCodeActivity.class,
                            "terminal_info", operateTerminal);
                    break;
                case R.id.addition_card:
                    UIUtils.openActivity(this, AdditionCardListActivity.class, "terminal_info", operateTerminal);
                    break;
                case R.id.terminal_action_pay_card:
                    // With no card bound, camera permission is needed to scan one; with a card
                    // bound, the card screen opens instead.
                    if (operateTerminal.getQrCode() == null) {
                        PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
                            @Override
                            public void onSuccessful() {
                                // The scanner answers through onActivityResult with RESULT_SCAN.
                                UIUtils.openActivityForResult(TerminalSettingActivity.this
                                        , QRCodeScanActivity.class);
                            }

                            @Override
                            public void onFailure() {
                                showInfo("请打开此应用的摄像头权限");
                            }
                        });
                    } else {
                        UIUtils.openActivityForResult(this, ShowTerminalCardActivity.class,
                                "terminal_info", operateTerminal);
                    }
                    break;
                case R.id.terminal_action:
                    // Setting the type here makes showEditDialog use the loudspeaker hint and bind
                    // branch.
                    terminalType = LOUDSPEAKER;
                    // With no loudspeaker, ask for its number. Otherwise open the popup, which
                    // offers the volume, detection and unbinding.
                    if (TextUtils.isEmpty(operateTerminal.getLoudspeakerId())) {
                        showEditDialog();
                    } else {
                        mPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                    break;
                case R.id.terminal_action_new:
                    // Opens the loudspeaker list for this terminal's terminal id.
                    UIUtils.openActivity(this, LoudspeakerListActivity.class,
                            "terminal_id", operateTerminal.getTerminalId());
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161: scan result, 127: terminal info changed
        if (resultCode == QRCodeScanActivity.RESULT_SCAN) {
            if (data == null || data.getExtras() == null) {
                showInfo(R.string.promote_qr_code_err);
                return;
            }
            try {
                // Reads the "code" value from the scanned text. A non-numeric value such as "12a"
                // makes Long.parseLong throw, and the catch shows the same error as an empty code.
                String codeId = QrCodeUtils.parsingCode(data.getExtras().getString("qr_scan_result"), "code");
                if (TextUtils.isEmpty(codeId)) {
                    showInfo(R.string.promote_qr_code_err);
                } else {
                    requestBindCard(Long.parseLong(codeId));
                }
            } catch (Exception e) {
                showInfo(R.string.promote_qr_code_err);
            }
        } else if (resultCode == 127) {
            request();
        }
    }

    /**
     * 刷卡机绑定卡片请求
     *
     * @param code 卡片号
     */
    private void requestBindCard(Long code) {
        // The request object carries only the scanned card number and the terminal id of the row
        // tapped before scanning.
        TerminalInfo terminalInfo = new TerminalInfo();
        terminalInfo.setQrCode(code);
        terminalInfo.setTerminalId(operateTerminal.getTerminalId());
        showLoading();
        new BindTerminalCardPresenter(this).request(terminalInfo);
    }

    private void showEditDialog() {
        View view = View.inflate(this, R.layout.dialog_simple_edit, null);
        EditText mEditText = view.findViewById(R.id.dialog_simple_edit);
        TextView simBtn = view.findViewById(R.id.simple_confirm);

        simBtn.setText(R.string.confirm);
        mEditText.setHint(terminalType == PRINTER ? "请输入打印机编号" : "请输入喇叭编号");
        // Confirm starts disabled, so an empty number can't be submitted.
        simBtn.setEnabled(false);

        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button state changes only on a switch: typing the first character enables it
                // and deleting the last one disables it.
                if (TextUtils.isEmpty(s.toString()) && simBtn.isEnabled()) {
                    simBtn.setEnabled(false);
                } else if (!TextUtils.isEmpty(s.toString()) && !simBtn.isEnabled()) {
                    simBtn.setEnabled(true);
                }
            }
        });

        CustomDialog dialog = dialogUtils.createCustomViewDialog(view);

        simBtn.setOnClickListener(v -> {
            // The dialog closes before the request is sent.
            dialog.dismiss();
            switch (terminalType) {
                case LOUDSPEAKER:
                    // Binding sends the row's id with the typed loudspeaker number, as typed.
                    TerminalInfo info = new TerminalInfo();
                    info.setId(operateTerminal.getId());
                    info.setLoudspeakerId(mEditText.getText().toString());
                    bindTerminal(info);
                    break;
                case PRINTER:
                    break;
            }
        });
    }

    private void bindTerminal(TerminalInfo info) {
        showLoading();
        new BindLoudspeakerPresenter(this).request(info);
    }

    private void delTerminal(String id) {
        showLoading();
        new UnBindLoudspeakerPresenter(this).request(id);
    }

    @Override
    public void onResult(String code, String message, boolean isSuccess) {
        // Hides the loading shown before each action request; on success the list is reloaded so
        // the rows show the new state.
        hideLoading();
        showInfo(message);
        if (isSuccess) {
            request();
        }
    }
}

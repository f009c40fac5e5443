/*
 * Setup reads the terminal id, adds an icon that opens the bind dialog, builds the shared popup
 * and the list, and then loads the list. A click on a row's button stores that row's loudspeaker
 * in mOpLoudspeaker, which the popup and the volume dialog then act on. Bind, unbind and volume
 * changes each show the loading indicator and report back through onResult, which hides it and
 * reloads the list after a success. The static volume dialog takes any BaseActivity and a
 * callback, so other screens can use it too.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.Loudspeaker;
import company.business.api.store.terminal.loudspeaker.BindIotLoudspeakerPresenter;
import company.business.api.store.terminal.loudspeaker.TerminalLoudspeakerListPresenter;
import company.business.api.store.terminal.loudspeaker.UnBindIotLoudspeakerPresenter;

import java.util.List;
import java.util.function.IntConsumer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.LoudSpeakerVolumeReq;
import net.lanroto.app.store.terminal.loudspeaker.iot.ChangeSpeakerVolumePresenter;

/**
 * Lists the loudspeakers of one terminal, identified by the "terminal_id" extra, and binds or
 * unbinds them, sets their volume and opens their detection.
 */
public class LoudspeakerListActivity extends BaseActivity implements IOkBaseView, TerminalLoudspeakerListPresenter.ILoudSpeakerListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public LoudspeakerListAdapter mAdapter;
    public String terminalId;
    public LoudspeakerOperatePop mPop;
    /**
     * The loudspeaker of the row whose button was last clicked. It is null until the first click
     * and keeps its value after the popup closes.
     */
    public Loudspeaker mOpLoudspeaker;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_advance_loudspeaker);
        terminalId = getIntent().getStringExtra("terminal_id");
        showRightIv(R.drawable.ic_orange_circle_add, v -> showEditDialog());
        // A single popup is built here and reused for every row. Which loudspeaker it acts on is
        // decided by mOpLoudspeaker at click time.
        initPop();
        initRecycler();
        request();
    }

    private void initRecycler() {
        mAdapter = new LoudspeakerListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is recorded before the branches below, so that both the popup and the volume
            // dialog act on it.
            mOpLoudspeaker = mAdapter.getItem(position);
            if (view.getId() == R.id.loudspeaker_setting) {
                mPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
            if (view.getId() == R.id.change_volume) showVolumeDialog();
        });

        // The 9dp top and bottom padding matches the 9-unit transparent divider placed between
        // rows.
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, UIUtils.dp2Px(9));
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter,
                null, R.color.transparent, 9);
    }

    private void initPop() {
        mPop = new LoudspeakerOperatePop(this, false, v -> {
            // Every popup button closes the popup first and is then told apart by its view id.
            mPop.dismiss();
            if (mOpLoudspeaker == null) {
                showInfo("喇叭信息获取失败");
                return;
            }
            if (v.getId() == R.id.btn_unbind) {
                // Unbinding waits for the user to confirm, and sends the loudspeaker's IoT id as
                // text.
                showDialog(v1 -> {
                    delLoudspeakerRequest(String.valueOf(mOpLoudspeaker.getIotId()));
                }, "是否解除绑定？");
            }
            if (v.getId() == R.id.btn_change_volume) showVolumeDialog();
            if (v.getId() == R.id.btn_detection) {
                // The detection screen is given the device name, not the IoT id.
                ARouterUtils.getBuilder("/StoreClient/terminal/loudspeakerDetection")
                        .withString("device_name", mOpLoudspeaker.getDeviceName()).navigation();
            }
        });
    }

    private void showVolumeDialog() {
        // Both ways in set mOpLoudspeaker first. The id it holds is read only when the user
        // confirms.
        showVolumeDialog(this, volume -> {
            LoudSpeakerVolumeReq req = new LoudSpeakerVolumeReq();
            req.iotWifiLoudspeakerId = mOpLoudspeaker.getIotId();
            // The volume is the seek bar's progress at the moment of confirmation.
            req.number = volume;
            showLoading();
            new ChangeSpeakerVolumePresenter(this).request(req);
        });
    }

    /** 调节音量's dialog (a 0-10 bar): its 确定 hands the chosen volume on. */
    public static void showVolumeDialog(BaseActivity activity, IntConsumer onVolume) {
        View view = View.inflate(activity, R.layout.dialog_change_volume, null);
        SeekBar seekBar = view.findViewById(R.id.seek_volume);
        CustomDialog dialog = activity.dialogUtils.createCustomViewDialog(view);
        // The callback runs only on confirm, after the dialog is dismissed, and gets the progress
        // read at that moment.
        view.findViewById(R.id.simple_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            onVolume.accept(seekBar.getProgress());
        });
    }

    private void showEditDialog() {
        View customView = View.inflate(this, R.layout.dialog_simple_edit, null);
        EditText editText = customView.findViewById(R.id.dialog_simple_edit);
        TextView simBtn = customView.findViewById(R.id.simple_confirm);

        TextView desc = customView.findViewById(R.id.desc);
        desc.setVisibility(View.VISIBLE);
        desc.setText(R.string.device_running_account_desc);

        simBtn.setText(R.string.confirm);
        // Confirm starts disabled and is enabled only while the field holds text.
        simBtn.setEnabled(false);

        editText.setHint("请输入喇叭编号");
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button state changes only on a transition between empty and non-empty text,
                // not on every keystroke.
                if (TextUtils.isEmpty(s.toString()) && simBtn.isEnabled()) {
                    simBtn.setEnabled(false);
                } else if (!TextUtils.isEmpty(s.toString()) && !simBtn.isEnabled()) {
                    simBtn.setEnabled(true);
                }
            }
        });

        CustomDialog dialog = dialogUtils.createCustomViewDialog(customView);
        simBtn.setOnClickListener(v -> {
            dialog.dismiss();
            Loudspeaker loudspeaker = new Loudspeaker();
            // The bind request carries the typed device name, device type 3 and this screen's
            // terminal id.
            loudspeaker.setDeviceName(editText.getText().toString());
            loudspeaker.setDeviceType(3);
            loudspeaker.setTerminalId(terminalId);
            bindLoudspeakerRequest(loudspeaker);
        });
    }

    private void bindLoudspeakerRequest(Loudspeaker loudspeaker) {
        showLoading();
        new BindIotLoudspeakerPresenter(this).request(loudspeaker);
    }

    @Override
    public void onResult(String text, String msg, boolean isSuccess) {
        hideLoading();
        showInfo(msg);
        if (isSuccess) request();
    }

    private void request() {
        // With no terminal id the list is never requested, so it stays empty.
        if (TextUtils.isEmpty(terminalId)) return;
        Loudspeaker loudspeaker = new Loudspeaker();
        loudspeaker.setTerminalId(terminalId);
        new TerminalLoudspeakerListPresenter(this).request(loudspeaker);
    }

    @Override public void onLoudSpeakerList(List<Loudspeaker> list) {
        // The new list replaces every row already shown.
        mAdapter.setNewData(list);
    }

    @Override public void onLoudSpeakerListFail(String msg) {
        showInfo(msg);
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    private void delLoudspeakerRequest(String id) {
        showLoading();
        new UnBindIotLoudspeakerPresenter(this).request(id);
    }
}

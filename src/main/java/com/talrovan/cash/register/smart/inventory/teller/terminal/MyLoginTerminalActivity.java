/*
 * Lists the terminals the current teller is logged into and lets the teller log into another one.
 * On start it sets up an empty list and asks TellerTerminalPresenter for the terminals of
 * TellerCache's teller id; the presenter then calls back onTerminalList or onTerminalListFail. The
 * title-bar button opens a dialog for a terminal number. Its confirm button sends a
 * TellerLoginTerminalReq through TellerLoginTerminalPresenter, and a successful onResult reloads
 * the list so the new terminal appears.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.talrovan.cash.register.bean.TellerTerminalInfo;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.cashier.TellerCache;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

public class MyLoginTerminalActivity extends BaseActivity implements TellerTerminalPresenter.ITellerTerminalInfoView, IOkBaseView {
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public TellerTerminalAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_terminal_login);
        showRightLittle(R.drawable.btn_orange_r2_selector, com.just.agentweb.R.color.white, "登录终端", v -> {
            showEditDialog();
        });
        // The adapter must exist before request runs, because the list callback writes into it.
        initRecycler();
        request();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, UIUtils.dp2Px(9));
        mAdapter = new TellerTerminalAdapter(new ArrayList<>());
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.transparent, 1);
    }

    private void request() {
        // A new presenter is built for each call; the initial load and the reload after a login
        // both go through here.
        new TellerTerminalPresenter(this).request(TellerCache.getTellerId());
    }

    @Override
    public void onTerminalList(List<TellerTerminalInfo> itemList) {
        // Replaces the whole list, so a reload shows only what the server returned.
        mAdapter.setNewData(itemList);
    }

    @Override
    public void onTerminalListFail(String message) {
        ShowInfo(message);
    }

    private void showEditDialog() {
        View view = View.inflate(this, R.layout.dialog_simple_eidt, null);
        EditText dialogEdit = view.findViewById(R.id.dialog_simple_edit);
        TextView simBtn = view.findViewById(R.id.simple_confirm);
        simBtn.setText(R.string.confirm);
        dialogEdit.setHint("请输入终端编号");
        // Starts disabled because the field starts empty. The watcher below enables the button
        // only while text is present, so an empty terminal number cannot be submitted.
        simBtn.setEnabled(false);
        dialogEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles only when the state actually changes: typing the first character enables
                // the button, and deleting the last one disables it.
                if (TextUtils.isEmpty(s.toString()) && simBtn.isEnabled()) {
                    simBtn.setEnabled(false);
                } else if (!TextUtils.isEmpty(s.toString()) && !simBtn.isEnabled()) {
                    simBtn.setEnabled(true);
                }
            }
        });

        CustomDialog build = dialogUtils.createCustomViewDialog(view);
        simBtn.setOnClickListener(v -> {
            // The text is sent as typed, without trimming; whitespace-only input enables the
            // button and is sent unchanged.
            build.dismiss();
            requestLoginTerminal(dialogEdit.getText().toString());
        });
    }

    private void requestLoginTerminal(String terminal) {
        // The loading indicator is hidden again in onResult, whether the login succeeds or fails.
        showLoading();
        TellerLoginTerminalReq terminalReq = new TellerLoginTerminalReq();
        terminalReq.terminalNumber = terminal;
        terminalReq.cashierId = TellerCache.getTellerId();
        new TellerLoginTerminalPresenter(this).request(terminalReq);
    }

    @Override
    public void onResult(String code, String message, boolean isSucc) {
        hideLoading();
        ShowInfo(message);
        if (isSucc) {
            request();
        }
    }
}

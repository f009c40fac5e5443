/*
 * Lists the terminals the cached teller is logged into and lets them log into another by number.
 * On start it installs an empty adapter and asks TellerTerminalPresenter for that teller's
 * terminals. onTerminalList replaces the rows, and onTerminalListFail shows the message. The
 * header button opens a dialog; confirming sends a TellerLoginTerminalReq through
 * TellerLoginTerminalPresenter, whose onResult hides the loading indicator, shows the reply and
 * reloads the list on success.
 */
package net.lanroto.app.store.smart.inventory.teller.terminal;

import android.annotation.SuppressLint;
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
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.cashier.TellerCache;
import company.business.api.cashier.bean.TellerLoginTerminalReq;
import company.business.api.cashier.bean.TellerTerminalInfo;
import company.business.api.cashier.teller.TellerLoginTerminalPresenter;
import company.business.api.cashier.teller.TellerTerminalPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * Implementing both callback interfaces lets this activity receive results from both presenters.
 */
public class MyLoginTerminalActivity extends BaseActivity implements TellerTerminalPresenter.ITellerTerminalInfoView, IOkBaseView {

    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;
    private TellerTerminalAdapter mAdapter;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_terminal_login);
        showRightLittle(R.drawable.btn_orange_r2_selector, R.color.white, "登录终端", view -> showEditDialog());
        initRecycler();
        request();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, UIUtils.dp2Px(9));
        // Starting from an empty list keeps the adapter non-null until onTerminalList replaces its
        // data.
        mAdapter = new TellerTerminalAdapter(new ArrayList<>());
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.transparent, 1);
    }

    private void request() {
        // Uses the same cached teller id that requestLoginTerminal sends as cashierId, so the list
        // matches the account that logs in.
        new TellerTerminalPresenter(this).request(Long.valueOf(TellerCache.getTellerId()));
    }

    @Override
    public void onTerminalList(List<TellerTerminalInfo> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onTerminalListFail(String msg) {
        showInfo(msg);
    }

    private void showEditDialog() {
        @SuppressLint("InflateParams") View contentView = View.inflate(this, R.layout.dialog_simple_edit, null);
        EditText simEdit = contentView.findViewById(R.id.dialog_simple_edit);
        TextView simBtn = contentView.findViewById(R.id.simple_confirm);
        simBtn.setText(R.string.confirm);
        simEdit.setHint("请输入终端编号");
        // The field starts empty, so confirm starts disabled until text is typed.
        simBtn.setEnabled(false);
        simEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is toggled only when the text changes between empty and non-empty.
                // For example, typing "7" enables it, typing "78" changes nothing, and deleting
                // both characters disables it again. Whitespace-only text counts as non-empty.
                if (TextUtils.isEmpty(s.toString()) && simBtn.isEnabled()) {
                    simBtn.setEnabled(false);
                } else if (!TextUtils.isEmpty(s.toString()) && !simBtn.isEnabled()) {
                    simBtn.setEnabled(true);
                }
            }
        });
        CustomDialog dialog = dialogUtils.createCustomViewDialog(contentView);
        simBtn.setOnClickListener(view -> {
            // The dialog is closed first; the EditText still holds its text when it is read on the
            // next line.
            dialog.dismiss();
            requestLoginTerminal(simEdit.getText().toString());
        });
    }

    private void requestLoginTerminal(String terminalNumber) {
        // The loading indicator shown here is hidden only in onResult, which covers both success
        // and failure.
        showLoading();
        TellerLoginTerminalReq loginTerminal = new TellerLoginTerminalReq();
        loginTerminal.terminalNumber = terminalNumber;
        loginTerminal.cashierId = TellerCache.getTellerId();
        new TellerLoginTerminalPresenter(this).request(loginTerminal);
    }

    @Override
    public void onResult(String type, String info, boolean success) {
        hideLoading();
        showInfo(info);
        // Only a successful login reloads the list, so the new terminal appears; on failure the
        // old rows stay.
        if (success) request();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }
}

/*
 * Renders each TellerTerminalInfo as an item_teller_terminal_info row showing its labelled
 * terminal number and its login time.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrovan.cash.register.bean.TellerTerminalInfo;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 功能描述: 登录终端信息列表
 */
public class TellerTerminalAdapter extends BaseQuickAdapter<TellerTerminalInfo, BaseViewHolder> {
    public TellerTerminalAdapter(@Nullable List<TellerTerminalInfo> data) {
        super(R.layout.item_teller_terminal_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TellerTerminalInfo item) {
        // String concatenation turns a null terminal number into the text "null" after the label.
        helper.setText(R.id.terminal_id, "终端编号：" + item.getTerminalNumber());
        helper.setText(R.id.login_time, item.getLoginTime());
    }
}

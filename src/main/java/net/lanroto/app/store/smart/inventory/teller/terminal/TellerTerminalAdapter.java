/*
 * Fills one item_teller_terminal_info row per TellerTerminalInfo, showing the terminal number
 * after a fixed label and the login time as received.
 */
package net.lanroto.app.store.smart.inventory.teller.terminal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.cashier.bean.TellerTerminalInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class TellerTerminalAdapter extends BaseQuickAdapter<TellerTerminalInfo, BaseViewHolder> {

    public TellerTerminalAdapter(@Nullable List<TellerTerminalInfo> data) {
        super(R.layout.item_teller_terminal_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TellerTerminalInfo data) {
        holder.setText(R.id.terminal_id, "终端编号：" + data.getTerminalNumber());
        // The login time is shown exactly as the bean returns it, with no formatting.
        holder.setText(R.id.login_time, data.getLoginTime());
    }
}

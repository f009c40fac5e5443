/*
 * Shows one store's terminals as list rows and keeps each row's bind views in step with the
 * terminal's data. For each terminal, a bind view or an info view is shown for the loudspeaker and
 * for the pay card, depending on whether each one is set. The action views in each row send their
 * clicks to the adapter's item child click listener.
 */
package net.lanroto.app.store.terminal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.TerminalInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class TerminalAdapter extends BaseQuickAdapter<TerminalInfo, BaseViewHolder> {
    public TerminalAdapter(@Nullable List<TerminalInfo> data) {
        super(R.layout.item_terminal, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TerminalInfo item) {
        // These child ids are handled by whatever OnItemChildClickListener is set on the adapter.
        // An id left out of this list will not report clicks.
        helper.addOnClickListener(R.id.terminal_action,
                R.id.terminal_action_new,
                R.id.terminal_action_pay_card,
                R.id.addition_card,
                R.id.terminal_action_box);

        helper.setText(R.id.terminal_id, "终端编号：" + item.getTerminalId());

        // setGone's flag means visible, so an empty loudspeaker id shows the bind view and hides
        // the serial view.
        boolean bindState = TextUtils.isEmpty(item.getLoudspeakerId());
        helper.setGone(R.id.ac_bind, bindState);
        helper.setGone(R.id.ac_show, !bindState);
        helper.setText(R.id.ac_show, StringFormatUtils.xmlStrFormat(item.getLoudspeakerId(), R.string.param_serial_number));

        // With a null qrCode the card text becomes "null", but that view is hidden in this case.
        boolean bindCardState = item.getQrCode() == null;
        helper.setGone(R.id.ac_bind_pay_card, bindCardState);
        helper.setGone(R.id.ac_show_pay_card, !bindCardState);
        helper.setText(R.id.ac_show_pay_card, StringFormatUtils.xmlStrFormat(String.valueOf(item.getQrCode()), R.string.param_serial_number));
        // If there is no barcode machine, a fixed placeholder label is shown instead.
        helper.setText(R.id.cashier_device_tn, TextUtils.isEmpty(item.getBarcodeMachine()) ? "未绑定" : item.getBarcodeMachine());
    }
}

/*
 * Adapter that shows one row per terminal card, with each row's text built from that card's QR
 * code number.
 */
package net.lanroto.app.store.terminal.card.additional;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.TerminalInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class AdditionCardAdapter extends BaseQuickAdapter<TerminalInfo, BaseViewHolder> {

    public AdditionCardAdapter(@Nullable List<TerminalInfo> data) {
        super(R.layout.item_addition_card, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TerminalInfo item) {
        // The QR code is turned into text with String.valueOf and placed into the
        // param_id_number_x format string, so each row shows only that number.
        helper.setText(R.id.addition_card_info, StringFormatUtils
                .xmlStrFormat(String.valueOf(item.getQrCode()), R.string.param_id_number_x));
    }
}
